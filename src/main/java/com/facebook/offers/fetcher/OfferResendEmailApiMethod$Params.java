package com.facebook.offers.fetcher;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.NotificationsParcelableCreator;

/**
 * A request to resend an offer's email. It carries no fields yet: no caller reads any.
 */
public final class OfferResendEmailApiMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelableCreator(6);

    public OfferResendEmailApiMethod$Params(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
