package app.video;

/**
 * Outcome of setBlocked. When the server answer is null or mismatched, neither method is called.
 */
public interface BlockCallback {
    void onError();

    void onSuccess();
}
