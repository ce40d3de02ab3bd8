/*
 * Links a request's cancellation to its future: onCancel cancels the handle's future and allows
 * interruption.
 */
package app.video;

public final class CancelListener implements OnCancelListener {
    public final RequestHandle handle;

    public CancelListener(RequestHandle requestHandle) {
        this.handle = requestHandle;
    }

    @Override
    public final void onCancel() {
        this.handle.future.cancel(true);
    }
}
