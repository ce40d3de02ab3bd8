/*
 * Holds a list of phone number contact infos for a Parcel. The direct constructor stores the given
 * list unchanged, and the Parcel constructor reads back what writeToParcel wrote with writeList,
 * copying it into an ImmutableList.
 */
package com.facebook.payments.contactinfo.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.contactinfo.model.PhoneNumberContactInfo;
import com.facebook.redex.CurrencyFormParcelCreator;
import com.google.common.collect.ImmutableList;

/**
 * The phone numbers of the viewer's payment account, as the server lists them.
 */
public final class GetPhoneNumberContactInfoResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CurrencyFormParcelCreator(0);
    public final ImmutableList phoneNumberContactInfos;

    public GetPhoneNumberContactInfoResult(ImmutableList phoneNumberContactInfos) {
        this.phoneNumberContactInfos = phoneNumberContactInfos;
    }

    public GetPhoneNumberContactInfoResult(Parcel parcel) {
        // PhoneNumberContactInfo's class loader resolves each element; a null list or null element
        // makes ImmutableList.copyOf throw.
        this.phoneNumberContactInfos = ImmutableList.copyOf(parcel.readArrayList(PhoneNumberContactInfo.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.phoneNumberContactInfos);
    }
}
