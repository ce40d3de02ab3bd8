/*
 * Holds mutable fields that match Participant's one for one. A builder starts empty or from an
 * existing participant, the setters change chosen fields, and Participant's constructor reads
 * every field.
 */
package app.video;

/**
 * Collects a thread participant's fields; the copy constructor lets a caller change one (such as
 * the nickname) and build a new participant.
 */
public final class ParticipantBuilder {
    public String userId;
    public String name;
    public String firstName;
    public String nickname;
    public String username;
    public String pictureUrl;
    public boolean isVerified;
    public boolean isBlocked;
    public long lastReadTime;
    public long lastDeliveredTime;
    public AttachmentInfo attachmentInfo;

    /**
     * An empty builder has null strings, false flags, zero times and no attachment info.
     */
    public ParticipantBuilder() {
    }

    /**
     * Copies every field, so passing this builder straight back to Participant's constructor gives
     * the same values; attachmentInfo refers to the same object.
     */
    public ParticipantBuilder(Participant participant) {
        this.userId = participant.userId;
        this.name = participant.name;
        this.firstName = participant.firstName;
        this.nickname = participant.nickname;
        this.username = participant.username;
        this.pictureUrl = participant.pictureUrl;
        this.isVerified = participant.isVerified;
        this.isBlocked = participant.isBlocked;
        this.lastReadTime = participant.lastReadTime;
        this.lastDeliveredTime = participant.lastDeliveredTime;
        this.attachmentInfo = participant.attachmentInfo;
    }

    public void setId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Another name for setPictureUrl; both write pictureUrl.
     */
    public void setImageUri(String pictureUrl) {
        setPictureUrl(pictureUrl);
    }
}
