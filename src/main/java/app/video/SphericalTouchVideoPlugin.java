/*
 * Splits touches on a spherical video between taps and drags. Each event first goes to a tap
 * detector; a recognised tap is reported to the listener, and anything else goes to the spherical
 * touch handler. The handler works through NoOpPlayerControls, whose event bus is set on attach
 * and cleared on detach.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SphericalTouchVideoPlugin extends VideoPlayerPlugin {
    private boolean handledTap;
    public SphericalTouchHandler touchHandler;
    public GestureDetector tapDetector;
    public NoOpPlayerControls controls;
    public PlayerCallbacks listener;

    public SphericalTouchVideoPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.controls = new NoOpPlayerControls();
        this.touchHandler = new SphericalTouchHandler(context, this.controls, true);
        this.tapDetector = new GestureDetector(this.getContext(), new TapGestureListener(this));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.controls.eventBus = null;
    }

    @Override
    public final void onAttach(PlaybackEventBus playbackEventBus) {
        super.onAttach(playbackEventBus);
        this.controls.eventBus = playbackEventBus;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // TapGestureListener returns true on single tap up, which makes this flag true for that
        // event.
        this.handledTap = this.tapDetector.onTouchEvent(ev);
        if (this.handledTap) {
            TapCallbacks tapCallbacks = this.listener;
            if (tapCallbacks != null && tapCallbacks != null) {
                tapCallbacks.onTap(ComponentType.TAP);
            }
        }
        // A tap event is never passed to the touch handler and returns false; every other event
        // returns the handler's result.
        return !this.handledTap && this.touchHandler.onTouch(ev);
    }

    @Override
    public final String getName() {
        return "SphericalTouchVideoPlugin";
    }
}
