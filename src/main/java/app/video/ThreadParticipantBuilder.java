package app.video;

import com.facebook.messaging.model.messages.ParticipantInfo;

/**
 * Collects a thread participant before it is built; participantInfo is required.
 */
public final class ThreadParticipantBuilder {
    public ParticipantInfo participantInfo;
}
