package app.video;

/**
 * Told when the soft keyboard comes up (with its height), changes height, or goes away.
 */
public interface FeedbackStateListener {
    void onKeyboardShown(int height);

    void onKeyboardHeightChanged(int height);

    void onKeyboardHidden();
}
