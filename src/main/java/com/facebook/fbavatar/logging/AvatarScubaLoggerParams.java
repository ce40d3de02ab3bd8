package com.facebook.fbavatar.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AvatarAndFacecastParcelableCreator;

/**
 * Logging context handed between avatar screens. No file reads a field of it, so it parcels to nothing.
 */
public final class AvatarScubaLoggerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AvatarAndFacecastParcelableCreator(8);

    public AvatarScubaLoggerParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
