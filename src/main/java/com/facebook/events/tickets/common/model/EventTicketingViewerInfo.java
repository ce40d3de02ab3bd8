/*
 * Moves the viewer's and purchaser's details for a ticket order through a Parcel; an instance is
 * built either from a ViewerInfoBuilder or by reading one back. The Parcel constructor reads in
 * exactly the order writeToParcel writes: the status, then four strings, then the save flag. All
 * four strings share one type, so reordering a pair on only one side would not fail but would
 * silently swap values, such as the viewer's name and the purchaser's name.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.video.ViewerInfoBuilder;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.redex.EventTicketsAndVideoParcelableCreator;

/**
 * The viewer and the buyer: the viewer's going status, and the name and contact the order is made under.
 */
public final class EventTicketingViewerInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsAndVideoParcelableCreator(1);
    public final GraphQLEventWatchStatus viewerStatus;
    public final String viewerName;
    public final String viewerContact;
    public final String purchaserName;
    public final String purchaserContact;
    public final boolean savePaymentInfo;

    public EventTicketingViewerInfo(ViewerInfoBuilder b) {
        this.viewerStatus = b.viewerStatus;
        this.viewerName = b.viewerName;
        this.viewerContact = b.viewerContact;
        this.purchaserName = b.purchaserName;
        this.purchaserContact = b.purchaserContact;
        this.savePaymentInfo = b.savePaymentInfo;
    }

    public EventTicketingViewerInfo(Parcel p) {
        // viewerStatus goes through writeValue, so it may be null; ModelParcel.read brings it back
        // with this package's class loader.
        this.viewerStatus = ModelParcel.read(p);
        this.viewerName = p.readString();
        this.viewerContact = p.readString();
        this.purchaserName = p.readString();
        this.purchaserContact = p.readString();
        // savePaymentInfo is stored as 1 or 0.
        this.savePaymentInfo = p.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.viewerStatus);
        p.writeString(this.viewerName);
        p.writeString(this.viewerContact);
        p.writeString(this.purchaserName);
        p.writeString(this.purchaserContact);
        p.writeInt(this.savePaymentInfo ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
