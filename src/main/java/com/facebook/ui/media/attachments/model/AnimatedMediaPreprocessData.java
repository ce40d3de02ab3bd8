package com.facebook.ui.media.attachments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MediaResourceParcelableCreator;

/**
 * How an animated attachment is prepared before upload. No file reads a field of it, so it parcels to nothing.
 */
public final class AnimatedMediaPreprocessData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaResourceParcelableCreator(0);

    public AnimatedMediaPreprocessData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
