package app.video;

/**
 * Gets the string result of a script run in the browser page, or is told that it failed.
 */
public interface IntegrityListener {
    void onResult(String result);

    void onFailure();
}
