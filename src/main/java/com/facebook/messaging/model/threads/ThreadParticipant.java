/*
 * Wraps one participant's info, copied from the builder, as an entry in a thread summary's
 * participant list.
 */
package com.facebook.messaging.model.threads;

import app.video.ThreadParticipantBuilder;
import com.facebook.messaging.model.messages.ParticipantInfo;

/**
 * A participant of a thread summary.
 */
public final class ThreadParticipant {
    public final ParticipantInfo participantInfo;

    public ThreadParticipant(ThreadParticipantBuilder builder) {
        this.participantInfo = builder.participantInfo;
    }
}
