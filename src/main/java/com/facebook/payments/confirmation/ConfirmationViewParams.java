/*
 * Carries the confirmation screen's hero image and its post-purchase actions across a Parcel, with
 * the image first and the list second.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ConfirmationContactInfoParcelCreator;
import com.google.common.collect.ImmutableList;

/** How the order confirmation screen looks: its hero image and the actions offered after purchase. */
public final class ConfirmationViewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConfirmationContactInfoParcelCreator(0);
    public final HeroImageParams heroImageParams;
    /**
     * A raw list whose elements writeList tags one by one with their type, so any value a Parcel
     * can write may be stored in it.
     */
    public final ImmutableList postPurchaseActions;

    public ConfirmationViewParams(Parcel parcel) {
        this.heroImageParams = (HeroImageParams) parcel.readParcelable(HeroImageParams.class.getClassLoader());
        // readArrayList needs a class loader to rebuild Parcelable elements, and this class's own
        // loader is the one passed.
        this.postPurchaseActions = ImmutableList.copyOf(parcel.readArrayList(ConfirmationViewParams.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.heroImageParams, flags);
        parcel.writeList(this.postPurchaseActions);
    }
}
