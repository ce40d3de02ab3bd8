/*
 * Holds the contact picker screen's title and decorator params. It parcels them as a string
 * followed by the nested PaymentsDecoratorParams, the same order the Parcel constructor reads.
 */
package com.facebook.payments.contactinfo.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.ContactInfoParcelCreator;

/** How the contact picker screen looks: its title and decoration. */
public final class ContactInfoPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(7);
    public final String title;
    public final PaymentsDecoratorParams decoratorParams;

    public ContactInfoPickerScreenConfig(Parcel parcel) {
        this.title = parcel.readString();
        // The decorator params restore themselves from enum ordinals and int flags, so this nested
        // read depends on PaymentsDecoratorParams keeping its own write and read order in step.
        this.decoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeParcelable(this.decoratorParams, flags);
    }
}
