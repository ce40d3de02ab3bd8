package app.video;

import com.facebook.messaging.model.threads.ThreadParticipant;

/**
 * Reads thread participants.
 */
public final class ParticipantUtils {
    private ParticipantUtils() {
    }

    /** The participant's user id, or null when it has no user key. */
    public static String getUserId(ThreadParticipant participant) {
        return participant.participantInfo.userKey == null ? null : participant.participantInfo.userKey.id;
    }
}
