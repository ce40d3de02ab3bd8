package com.facebook.facedetection.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AvatarAndFacecastParcelableCreator;

/**
 * A face found in a photo, as a tag suggestion. No file reads a field of it, so it parcels to nothing.
 */
public final class TagDescriptor implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AvatarAndFacecastParcelableCreator(4);

    public TagDescriptor(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
