package app.video;

/**
 * A BlockCallback that ignores both outcomes, for requests sent without feedback.
 */
public final class NoOpBlockCallback implements BlockCallback {
    @Override
    public final void onError() {
    }

    @Override
    public final void onSuccess() {
    }
}
