/*
 * Bundles a form screen's title, its form data and its decorator params for passing through a
 * Parcel. They are written and read in the order title, form data, decorator params.
 */
package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FormHistoryParcelCreator;

/** What a payments form screen is opened with: its title, the form data it edits and its decoration. */
public final class PaymentsFormParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FormHistoryParcelCreator(1);
    public final String title;
    /**
     * Typed only as Parcelable, so any form data class can be carried and readers must cast it.
     * The form screen, for example, casts it to ShippingMethodFormData.
     */
    public final Parcelable formData;
    public final PaymentsFormDecoratorParams formDecoratorParams;

    public PaymentsFormParams(String title, Parcelable formData, PaymentsFormDecoratorParams formDecoratorParams) {
        this.title = title;
        this.formData = formData;
        this.formDecoratorParams = formDecoratorParams;
    }

    public PaymentsFormParams(Parcel parcel) {
        this.title = parcel.readString();
        // This class's loader resolves whatever concrete class the form data was written as.
        this.formData = parcel.readParcelable(PaymentsFormParams.class.getClassLoader());
        this.formDecoratorParams = (PaymentsFormDecoratorParams) parcel.readParcelable(PaymentsFormDecoratorParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeParcelable(this.formData, flags);
        parcel.writeParcelable(this.formDecoratorParams, flags);
    }
}
