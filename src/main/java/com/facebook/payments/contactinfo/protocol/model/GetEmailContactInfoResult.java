/*
 * Holds a list of email contact infos and moves it through a Parcel with writeList and
 * readArrayList. The direct constructor keeps the given list as it is, while the Parcel
 * constructor rebuilds it as a new ImmutableList.
 */
package com.facebook.payments.contactinfo.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.contactinfo.model.EmailContactInfo;
import com.facebook.redex.ContactInfoParcelCreator;
import com.google.common.collect.ImmutableList;

/**
 * The emails of the viewer's payment account, as the server lists them.
 */
public final class GetEmailContactInfoResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(9);
    public final ImmutableList emailContactInfo;

    public GetEmailContactInfoResult(ImmutableList emailContactInfo) {
        this.emailContactInfo = emailContactInfo;
    }

    public GetEmailContactInfoResult(Parcel parcel) {
        // Element classes are resolved with EmailContactInfo's class loader; ImmutableList.copyOf
        // throws if the list or any element is null.
        this.emailContactInfo = ImmutableList.copyOf(parcel.readArrayList(EmailContactInfo.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.emailContactInfo);
    }
}
