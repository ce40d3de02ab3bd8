package com.facebook.ui.media.attachments.source;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MediaResourceParcelableCreator;

/**
 * The camera a media item was taken with. No file reads a field of it, so it parcels to nothing.
 */
public final class MediaResourceCameraPosition implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaResourceParcelableCreator(4);

    public MediaResourceCameraPosition(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
