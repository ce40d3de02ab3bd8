/*
 * Runnable that calls the static AdDebugOverlay.updateDebugOverlay on the captured overlay, so the
 * update happens only when it runs.
 */
package app.video;

public final class DebugOverlayRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.block.impl.BridgedNativeAdDebugOverlayController$1";
    public final AdDebugOverlay debugOverlay;

    public DebugOverlayRunnable(AdDebugOverlay adDebugOverlay) {
        this.debugOverlay = adDebugOverlay;
    }

    @Override
    public final void run() {
        AdDebugOverlay.updateDebugOverlay(this.debugOverlay);
    }
}
