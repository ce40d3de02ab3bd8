package com.facebook.facecast.typeahead;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AvatarAndFacecastParcelableCreator;

/**
 * A messenger thread picked in the live-video audience typeahead. No file reads a field of it, so it parcels to nothing.
 */
public final class SimpleMessengerThreadToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AvatarAndFacecastParcelableCreator(3);

    public SimpleMessengerThreadToken(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
