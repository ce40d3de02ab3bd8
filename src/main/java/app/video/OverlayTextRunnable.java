/*
 * When run, sets the stored text on the text view held by the given DebugFlags object, so the
 * update can be queued and applied later.
 */
package app.video;

public final class OverlayTextRunnable implements Runnable {
    public final DebugFlags overlay;
    public final String text;

    public OverlayTextRunnable(DebugFlags overlay, String text) {
        this.overlay = overlay;
        this.text = text;
    }

    @Override
    public final void run() {
        this.overlay.textView.setText(this.text);
    }
}
