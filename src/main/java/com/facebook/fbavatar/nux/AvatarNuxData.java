/*
 * Holds the seven strings of one avatar NUX and copies them to and from a Parcel, as the elements
 * of AvatarInterstitialNuxFetchResult's list.
 */
package com.facebook.fbavatar.nux;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.FbPayAndSsoParcelableCreator;

/**
 * One avatar NUX: its texts, image, background colours and type.
 */
public final class AvatarNuxData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayAndSsoParcelableCreator(1);
    public final String mTitle;
    public final String mSubtitle;
    public final String mButtonText;
    public final String mNuxImageUri;
    public final String mBackgroundStartColor;
    public final String mBackgroundEndColor;
    public final String mNuxType;

    public AvatarNuxData(Parcel parcel) {
        // Fields are read in the order writeToParcel writes them; all seven are strings, so a
        // mismatch would not fail but would put, for example, the subtitle into mTitle.
        this.mTitle = parcel.readString();
        this.mSubtitle = parcel.readString();
        this.mButtonText = parcel.readString();
        this.mNuxImageUri = parcel.readString();
        // The colours stay as strings here, and nothing in this class parses them.
        this.mBackgroundStartColor = parcel.readString();
        this.mBackgroundEndColor = parcel.readString();
        this.mNuxType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mTitle);
        parcel.writeString(this.mSubtitle);
        parcel.writeString(this.mButtonText);
        parcel.writeString(this.mNuxImageUri);
        parcel.writeString(this.mBackgroundStartColor);
        parcel.writeString(this.mBackgroundEndColor);
        parcel.writeString(this.mNuxType);
    }
}
