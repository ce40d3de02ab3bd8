package app.video;

/**
 * Outcome of setBlocked. A mismatched or incomplete server answer gets onError; a null answer gets
 * neither method.
 */
public interface BlockCallback {
    void onError();

    void onSuccess();
}
