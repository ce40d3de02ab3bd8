/*
 * Carries a confirmed order through an Android Parcel. writeToParcel writes the product id string,
 * then the nested view params. The Parcel constructor reads them back in that same order.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ConfirmationContactInfoParcelCreator;

/** A confirmed order: its id and how its confirmation is shown. */
public final class SimpleConfirmationData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConfirmationContactInfoParcelCreator(4);
    public final String productId;
    public final ConfirmationViewParams viewParams;

    public SimpleConfirmationData(Parcel parcel) {
        this.productId = parcel.readString();
        // This read must follow the string read to match the write order in writeToParcel. The
        // ConfirmationViewParams class loader is used to find the nested class; a null written for
        // the params reads back as null.
        this.viewParams = (ConfirmationViewParams) parcel.readParcelable(ConfirmationViewParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.productId);
        parcel.writeParcelable(this.viewParams, flags);
    }
}
