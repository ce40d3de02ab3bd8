package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventTicketsAndVideoParcelableCreator;

import java.util.HashMap;

/**
 * Answers of a per-ticket registration: one guest per ticket key ("tier name_seat index"), and
 * whether the guests are asked for their full name.
 */
public final class OrderItemRegistrationDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsAndVideoParcelableCreator(3);
    public final HashMap guests;
    public final boolean isFullNameRequired;

    public OrderItemRegistrationDataModel(HashMap guests, boolean isFullNameRequired) {
        this.guests = guests;
        this.isFullNameRequired = isFullNameRequired;
    }

    public OrderItemRegistrationDataModel(Parcel p) {
        this.guests = new HashMap();
        p.readMap(this.guests, OrderItemRegistrationDataModel.class.getClassLoader());
        this.isFullNameRequired = p.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeMap(this.guests);
        p.writeInt(this.isFullNameRequired ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
