/*
 * Carries six required-field flags and a country code through a Parcel: each flag is written as
 * the int 1 or 0, then the code, and the Parcel constructor reads them back in that order.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.EventsParcelableCreator;

/**
 * Which address fields the order form requires, and the country picked.
 */
public final class AddressKeyDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(7);
    public boolean street1Required;
    public boolean street2Required;
    public boolean cityRequired;
    public boolean stateRequired;
    public boolean zipRequired;
    public boolean countryRequired;
    public String countryCode;

    /**
     * Leaves every flag false and the country code null.
     */
    public AddressKeyDataModel() {
    }

    public AddressKeyDataModel(Parcel p) {
        // Only 1 reads as true; any other int, such as 2, reads as false.
        this.street1Required = p.readInt() == 1;
        this.street2Required = p.readInt() == 1;
        this.cityRequired = p.readInt() == 1;
        this.stateRequired = p.readInt() == 1;
        this.zipRequired = p.readInt() == 1;
        this.countryRequired = p.readInt() == 1;
        this.countryCode = p.readString();
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeInt(this.street1Required ? 1 : 0);
        p.writeInt(this.street2Required ? 1 : 0);
        p.writeInt(this.cityRequired ? 1 : 0);
        p.writeInt(this.stateRequired ? 1 : 0);
        p.writeInt(this.zipRequired ? 1 : 0);
        p.writeInt(this.countryRequired ? 1 : 0);
        // The code may be null; writeString and readString carry null through.
        p.writeString(this.countryCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
