package com.facebook.messaging.model.attachment;

import android.os.Parcel;

/**
 * A video attachment's data as VideoDataCreator rebuilds it. Nothing in the app writes or reads a
 * value of it, so its parcel form is empty.
 */
public final class VideoData {

    public VideoData(Parcel parcel) {
    }
}
