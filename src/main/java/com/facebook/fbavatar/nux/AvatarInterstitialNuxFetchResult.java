/*
 * Carries a list of AvatarNuxData across a Parcel as a single writeList and readArrayList pair,
 * and holds it as an immutable list.
 */
package com.facebook.fbavatar.nux;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import com.facebook.redex.FbPayAndSsoParcelableCreator;

/**
 * The avatar NUXes fetched for the interstitial (AvatarNuxData).
 */
public final class AvatarInterstitialNuxFetchResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayAndSsoParcelableCreator(0);
    public final ImmutableList mNuxData;

    public AvatarInterstitialNuxFetchResult(Parcel parcel) {
        // This class's loader lets readArrayList rebuild the AvatarNuxData elements;
        // ImmutableList.copyOf rejects null elements, so the list must contain none.
        this.mNuxData = ImmutableList.copyOf(parcel.readArrayList(AvatarInterstitialNuxFetchResult.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.mNuxData);
    }
}
