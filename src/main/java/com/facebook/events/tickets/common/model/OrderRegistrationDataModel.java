package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import java.util.HashMap;
import android.os.Parcelable;
import com.facebook.redex.EventTicketsAndVideoParcelableCreator;

/**
 * Answers of a per-order registration: the address fields asked for and the waiver; the labels of
 * the shipping, waiver and full name questions; the text answers (address values by field key,
 * guest names by "ticket id_index").
 */
public final class OrderRegistrationDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsAndVideoParcelableCreator(4);
    public AddressKeyDataModel addressKeyData;
    public boolean waiverChecked;
    public String shippingLabel, waiverText, fullName;
    public HashMap answers = new HashMap();

    public OrderRegistrationDataModel() {
    }

    public OrderRegistrationDataModel(Parcel p) {
        this.addressKeyData = ModelParcel.read(p);
        this.waiverChecked = p.readInt() == 1;
        this.shippingLabel = p.readString();
        this.waiverText = p.readString();
        this.fullName = p.readString();
        p.readMap(this.answers, null);
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.addressKeyData);
        p.writeInt(this.waiverChecked ? 1 : 0);
        p.writeString(this.shippingLabel);
        p.writeString(this.waiverText);
        p.writeString(this.fullName);
        p.writeMap(this.answers);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
