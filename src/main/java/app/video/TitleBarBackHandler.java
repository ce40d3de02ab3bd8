package app.video;

/**
 * Told when the back (navigation) button of a screen's title bar is pressed.
 */
public interface TitleBarBackHandler {
    void onBackPressed();
}
