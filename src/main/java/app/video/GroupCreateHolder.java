package app.video;

/**
 * The people picker's group creation that GroupCreateRef and ParticipantAddRef hand to their
 * callbacks. No compiling file shows a member of it.
 */
public final class GroupCreateHolder {
}
