package com.facebook.ui.media.attachments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MediaResourceParcelableCreator;

/**
 * Scans of a progressive JPEG upload. No file reads a field of it, so it parcels to nothing.
 */
public final class ProgressiveJpegResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaResourceParcelableCreator(3);

    public ProgressiveJpegResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
