package com.facebook.facecast.showpages;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AvatarAndFacecastParcelableCreator;

/**
 * A show's entry in a show page list. No file reads a field of it, so it parcels to nothing.
 */
public final class ShowListItemInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AvatarAndFacecastParcelableCreator(0);

    public ShowListItemInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
