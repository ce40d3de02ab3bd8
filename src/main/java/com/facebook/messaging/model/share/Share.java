package com.facebook.messaging.model.share;

import android.os.Parcel;

/**
 * A shared item of a message, as ShareCreator rebuilds it. Nothing in the app writes or reads a
 * value of it, so its parcel form is empty.
 */
public final class Share {

    public Share(Parcel parcel) {
    }
}
