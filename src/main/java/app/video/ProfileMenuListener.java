package app.video;

/**
 * Told when a profile menu action has opened its screen.
 */
public interface ProfileMenuListener {
    void onMemberListOpened();

    void onFeedbackOpened();

    void onDetailsOpened();
}
