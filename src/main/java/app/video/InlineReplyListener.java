package app.video;

/**
 * Told how sending an inline reply went; starting and cancelling are of interest to some
 * listeners only.
 */
public interface InlineReplyListener {
    default void onStart() {
    }

    void onSuccess(String result);

    void onFailure(Throwable error);

    default void onCancel() {
    }
}
