/*
 * A player listener that reacts only to time changes. When playback comes within 2000 of the
 * requested time, it hides the controls for a weakly held Litho context. All other callbacks are
 * empty.
 */
package app.video;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;

public final class WeakSessionListener implements PlayerEventListener {
    private final WeakReference contextRef;
    private final int requestTime;

    public WeakSessionListener(final ComponentContext c, final int time) {
        super();
        this.contextRef = new WeakReference(c);
        this.requestTime = time;
    }

    public final void onAdEnded() {
    }

    public final void onAdStarted(final AdBreakReason reason) {
    }

    public final void onBufferingUpdate(final BufferingUpdateValue event) {
    }

    public final void onPaused() {
    }

    public final void onResumed() {
    }

    public final void onSeekCompleted(final long time) {
    }

    public final void onTimeChanged(final SeekPositionValue event) {
        // A requestTime of 0 or less turns hiding off. Otherwise, for example, a requestTime of
        // 5000 hides the controls for event values strictly between 3000 and 7000.
        if (this.contextRef.get() != null && this.requestTime > 0 && Math.abs(this.requestTime - event.value) < 2000) {
            ControlsVisibility.setVisible((ComponentContext) this.contextRef.get(), false);
        }
    }

    public final void onVideoError(final ProgressEvent event) {
    }
}
