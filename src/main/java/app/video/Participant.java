/*
 * A thread participant whose fields are all final, filled from a ParticipantBuilder.
 * ParticipantBuilder's copy constructor reads them back, so a caller can change one field and
 * build a new participant.
 */
package app.video;

/**
 * A person in a thread: who they are, their picture, and how far they have read and received it.
 */
public final class Participant {
    public final String userId;
    public final String name;
    public final String firstName;
    public final String nickname;
    public final String username;
    public final String pictureUrl;
    public final boolean isVerified;
    public final boolean isBlocked;
    public final long lastReadTime;
    public final long lastDeliveredTime;
    public final AttachmentInfo attachmentInfo;

    /**
     * Each field is taken from the builder as is, with no checks, so null names and zero times
     * pass through. Reassigning a builder field afterwards does not change this participant.
     */
    public Participant(ParticipantBuilder builder) {
        this.userId = builder.userId;
        this.name = builder.name;
        this.firstName = builder.firstName;
        this.nickname = builder.nickname;
        this.username = builder.username;
        this.pictureUrl = builder.pictureUrl;
        this.isVerified = builder.isVerified;
        this.isBlocked = builder.isBlocked;
        this.lastReadTime = builder.lastReadTime;
        this.lastDeliveredTime = builder.lastDeliveredTime;
        this.attachmentInfo = builder.attachmentInfo;
    }
}
