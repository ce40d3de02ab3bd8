package com.facebook.messaging.model.messages;

import com.facebook.user.model.UserKey;

/**
 * Who a thread participant is: their user key and the name shown for them.
 */
public final class ParticipantInfo {
    public final UserKey userKey;
    public final String name;

    public ParticipantInfo(UserKey userKey, String name) {
        this.userKey = userKey;
        this.name = name;
    }
}
