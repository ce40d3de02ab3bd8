package com.facebook.contacts.server;

import android.os.Parcel;

/**
 * Request of the chat context sync ("sync_chat_context"). Nothing in the app reads or writes a
 * value of it, so its parcel form is empty.
 */
public final class FetchChatContextParams {

    public FetchChatContextParams(Parcel parcel) {
    }
}
