/*
 * Carries the picker's list of contact infos through a Parcel. writeToParcel writes the list with
 * writeList, and the Parcel constructor reads it back as an ArrayList wrapped in an ImmutableList.
 */
package com.facebook.payments.contactinfo.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;
import com.google.common.collect.ImmutableList;
import com.facebook.payments.picker.model.CoreClientData;

/** The viewer's saved contact infos that the contact picker lists. */
public final class ContactInfoCoreClientData implements CoreClientData {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(5);
    public final ImmutableList contactInfos;

    public ContactInfoCoreClientData(Parcel parcel) {
        // The list and every element must be non-null here, because ImmutableList.copyOf throws on
        // nulls. The class loader given resolves each element's class.
        this.contactInfos = ImmutableList.copyOf(parcel.readArrayList(ContactInfoCoreClientData.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.contactInfos);
    }
}
