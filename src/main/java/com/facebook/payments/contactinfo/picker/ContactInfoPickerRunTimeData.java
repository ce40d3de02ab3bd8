/*
 * Bundles the contact picker's screen config with its loaded contact infos, so the picker's state
 * can be written to and restored from a Parcel. Both parts are nested Parcelables, written config
 * first and client data second, and the constructor reads them in that order.
 */
package com.facebook.payments.contactinfo.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;
import com.facebook.payments.picker.model.SimplePickerRunTimeData;

/** The contact picker's state while open: its config and the contact infos loaded for it. */
public final class ContactInfoPickerRunTimeData implements SimplePickerRunTimeData {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(6);
    public final ContactInfoPickerScreenConfig config;
    public final ContactInfoCoreClientData coreClientData;

    public ContactInfoPickerRunTimeData(Parcel parcel) {
        this.config = (ContactInfoPickerScreenConfig) parcel.readParcelable(ContactInfoPickerScreenConfig.class.getClassLoader());
        // Each nested read uses its own class's loader; a null written for either part comes back
        // as null.
        this.coreClientData = (ContactInfoCoreClientData) parcel.readParcelable(ContactInfoCoreClientData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.config, flags);
        parcel.writeParcelable(this.coreClientData, flags);
    }
}
