/*
 * Parcels the two request inputs: the item type string, then the country as a nested Parcelable.
 * The Parcel constructor must read them in that order.
 */
package com.facebook.payments.paymentmethods.picker.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.redex.PickerParcelableCreator;

/** A request for the buyer's payment methods for an item type, in a country. */
public final class GetPaymentMethodsInfoParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PickerParcelableCreator(1);
    public final String paymentItemType;
    public final Country country;

    public GetPaymentMethodsInfoParams(Parcel parcel) {
        this.paymentItemType = parcel.readString();
        // Uses Country's class loader to resolve the class name that writeParcelable stored. A
        // null country comes back as null.
        this.country = (Country) parcel.readParcelable(Country.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.paymentItemType);
        parcel.writeParcelable(this.country, flags);
    }
}
