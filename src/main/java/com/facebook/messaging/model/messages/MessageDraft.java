package com.facebook.messaging.model.messages;

import android.os.Parcel;

/**
 * A thread's unsent draft as MessageDraftCreator rebuilds it. Nothing in the app writes or reads
 * a value of it, so its parcel form is empty.
 */
public final class MessageDraft {

    public MessageDraft(Parcel parcel) {
    }
}
