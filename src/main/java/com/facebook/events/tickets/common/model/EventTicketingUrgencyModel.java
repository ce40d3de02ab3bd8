/*
 * Carries a ticket-urgency notice through a Parcel; an instance is built either from a
 * TicketUrgencyInfo or by reading one back from a parcel. writeToParcel and the Parcel constructor
 * must handle the five fields in the same order: flags, iconType, position, text, visible.
 * ModelParcel.read undoes the writeValue calls used for the two enums.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.video.TicketUrgencyInfo;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyIconType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;
import com.facebook.redex.EventTicketsAndVideoParcelableCreator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * A notice that tickets are running out: its text, icon and where it shows.
 */
public final class EventTicketingUrgencyModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsAndVideoParcelableCreator(0);
    public final Set flags;
    public final GraphQLEventTicketingUrgencyIconType iconType;
    public final GraphQLEventTicketingUrgencyPosition position;
    public final String text;
    public final boolean visible;

    public EventTicketingUrgencyModel(TicketUrgencyInfo b) {
        this.flags = b.flags;
        this.iconType = b.iconType;
        this.position = b.position;
        this.text = b.text;
        this.visible = b.visible;
    }

    public EventTicketingUrgencyModel(Parcel p) {
        // The Set is written as a list and rebuilt as a HashSet, so its members survive but its
        // iteration order may not; flags must be non-null when writing.
        this.flags = new HashSet(p.readArrayList(null));
        this.iconType = ModelParcel.read(p);
        this.position = ModelParcel.read(p);
        this.text = p.readString();
        // Booleans travel as 1 or 0, and any other int reads back as false.
        this.visible = p.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeList(new ArrayList(this.flags));
        p.writeValue(this.iconType);
        p.writeValue(this.position);
        p.writeString(this.text);
        p.writeInt(this.visible ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final GraphQLEventTicketingUrgencyPosition getPosition() {
        return this.position;
    }
}
