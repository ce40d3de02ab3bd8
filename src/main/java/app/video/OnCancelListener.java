package app.video;

/** Told that the user cancelled a flow or a request. */
public interface OnCancelListener {
    void onCancel();
}
