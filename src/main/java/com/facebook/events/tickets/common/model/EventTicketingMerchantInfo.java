/*
 * Holds the seller's name and three Uris, copied from a MerchantInfoBuilder or read from a Parcel.
 * The name goes through writeString; each Uri goes through writeValue and comes back through
 * ModelParcel.read, in the order merchant, host, seller on both sides.
 */
package com.facebook.events.tickets.common.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.video.MerchantInfoBuilder;
import com.facebook.redex.EventTicketsParcelableCreator;

/**
 * Who sells the tickets, with links to the merchant, the host and the seller.
 */
public final class EventTicketingMerchantInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(7);
    public final String merchantName;
    public final Uri merchantUri;
    public final Uri hostUri;
    public final Uri sellerUri;

    /**
     * Copies the four values with no checks, so any Uri may be null.
     */
    public EventTicketingMerchantInfo(MerchantInfoBuilder b) {
        this.merchantName = b.merchantName;
        this.merchantUri = b.merchantUri;
        this.hostUri = b.hostUri;
        this.sellerUri = b.sellerUri;
    }

    /**
     * The three Uris are read in write order; swapping two of them would link to the wrong party
     * without any error.
     */
    public EventTicketingMerchantInfo(Parcel p) {
        this.merchantName = p.readString();
        this.merchantUri = ModelParcel.read(p);
        this.hostUri = ModelParcel.read(p);
        this.sellerUri = ModelParcel.read(p);
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeString(this.merchantName);
        p.writeValue(this.merchantUri);
        p.writeValue(this.hostUri);
        p.writeValue(this.sellerUri);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
