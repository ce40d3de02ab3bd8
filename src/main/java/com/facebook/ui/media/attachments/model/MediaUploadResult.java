package com.facebook.ui.media.attachments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MediaResourceParcelableCreator;

/**
 * The result of a media upload. No file reads a field of it, so it parcels to nothing.
 */
public final class MediaUploadResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaResourceParcelableCreator(2);

    public MediaUploadResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
