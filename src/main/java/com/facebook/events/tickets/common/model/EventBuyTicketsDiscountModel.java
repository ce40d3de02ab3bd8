/*
 * Holds a discount's code, label and percent as plain values, filled either from a DiscountInfo or
 * from a Parcel. writeToParcel and the Parcel constructor must keep the same order (string,
 * string, int), or every field after a change shifts on read.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.DiscountInfo;
import com.facebook.redex.EventsParcelableCreator;

/**
 * A discount on the order: its code, the label shown and the percentage off the tickets.
 */
public final class EventBuyTicketsDiscountModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(8);
    public final String code;
    public final String label;
    public final int percentOff;

    /**
     * Copies the three values straight from the DiscountInfo with no checks, so nulls and any
     * percent value pass through unchanged.
     */
    public EventBuyTicketsDiscountModel(DiscountInfo info) {
        this.code = info.discountCode;
        this.label = info.discountLabel;
        this.percentOff = info.discountPercent;
    }

    public EventBuyTicketsDiscountModel(Parcel p) {
        this.code = p.readString();
        this.label = p.readString();
        this.percentOff = p.readInt();
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeString(this.code);
        p.writeString(this.label);
        p.writeInt(this.percentOff);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
