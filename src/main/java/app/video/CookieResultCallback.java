package app.video;

/**
 * Told the outcome of a cookie store call.
 */
public interface CookieResultCallback {
    void onResult(boolean success);
}
