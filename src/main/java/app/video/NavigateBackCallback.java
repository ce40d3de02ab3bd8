package app.video;

/**
 * Told when a title bar's back navigation is pressed.
 */
public interface NavigateBackCallback {
    void onNavigateBack();
}
