package app.video;

/**
 * A screen that handles the back button itself.
 */
public interface BackPressHandler {
    /** Returns true when the back press was consumed. */
    boolean onBackPressed();
}
