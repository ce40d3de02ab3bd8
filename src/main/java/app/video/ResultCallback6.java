package app.video;

/**
 * Told the outcome of a cookie store call.
 */
public interface ResultCallback6 {
    void onResult(boolean success);
}
