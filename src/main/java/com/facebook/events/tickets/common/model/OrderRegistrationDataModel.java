package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.EventTicketsAndVideoParcelableCreator;

/**
 * Answers of a per-order registration: the address fields asked for and the waiver.
 */
public final class OrderRegistrationDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsAndVideoParcelableCreator(4);
    public AddressKeyDataModel addressKeyData;
    public boolean waiverChecked;

    public OrderRegistrationDataModel() {
    }

    public OrderRegistrationDataModel(Parcel p) {
        this.addressKeyData = ModelParcel.read(p);
        this.waiverChecked = p.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.addressKeyData);
        p.writeInt(this.waiverChecked ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
