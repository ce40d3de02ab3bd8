package com.facebook.payments.paymentmethods.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelParcelCreator;

/** A way to pay through another provider: its id, the provider's icon and its title. */
public final class AltpayPaymentOption implements PaymentOption {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelParcelCreator(1);
    public final String id;
    public final Uri iconUri;
    public final String title;

    public AltpayPaymentOption(String id, Uri iconUri, String title) {
        this.id = id;
        this.iconUri = iconUri;
        this.title = title;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** In the order PaymentMethodModelParcelCreator reads: id, icon, title. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.iconUri, flags);
        parcel.writeString(this.title);
    }
}
