package com.facebook.contacts.server;

import android.os.Parcel;

/**
 * Result of the chat context sync. Nothing in the app reads a value of it, so its parcel form is
 * empty.
 */
public final class FetchChatContextResult {

    public FetchChatContextResult(Parcel parcel) {
    }
}
