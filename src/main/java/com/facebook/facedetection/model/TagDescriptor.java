package com.facebook.facedetection.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape36S0000000_36;

/**
 * A face found in a photo, as a tag suggestion. No file reads a field of it, so it parcels to nothing.
 */
public final class TagDescriptor implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape36S0000000_36(4);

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
