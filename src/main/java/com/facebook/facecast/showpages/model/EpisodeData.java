package com.facebook.facecast.showpages.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AvatarAndFacecastParcelableCreator;

/**
 * An episode of a show. No file reads a field of it, so it parcels to nothing.
 */
public final class EpisodeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AvatarAndFacecastParcelableCreator(1);

    public EpisodeData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
