package app.video;

/**
 * Callback that ignores both the result and the failure.
 */
public final class NoOpFutureCallback implements ResultCallback {
  /**
   * Used where a request is fire-and-forget, as in logExposure.
   */
  @Override public final void onSuccess(Object result) {}
  @Override public final void onFailure(Throwable error) {}
}
