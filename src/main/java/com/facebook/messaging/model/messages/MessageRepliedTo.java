package com.facebook.messaging.model.messages;

import android.os.Parcel;

/**
 * The message a reply answers, as MessageRepliedToCreator rebuilds it. Nothing in the app writes
 * or reads a value of it, so its parcel form is empty.
 */
public final class MessageRepliedTo {

    public MessageRepliedTo(Parcel parcel) {
    }
}
