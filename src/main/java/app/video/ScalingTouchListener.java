/*
 * Touch listener for ScalingButtonView that sends every event to the button's TouchSpringScaler
 * and returns its result as whether the event was consumed.
 */
package app.video;

import android.view.MotionEvent;
import android.view.View;

public final class ScalingTouchListener implements View.OnTouchListener {
    public final ScalingButtonView view;

    public ScalingTouchListener(ScalingButtonView scalingButtonView) {
        this.view = scalingButtonView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The touch handler is created lazily on the first touch.
        if (this.view.touchHandler == null) {
            // The new handler is attached to the button and touch-enabled before the first event
            // is passed to it.
            ScalingButtonView scalingButtonView = this.view;
            scalingButtonView.touchHandler = (TouchSpringScaler) scalingButtonView.touchHandlerProvider.get();
            this.view.touchHandler.attachTo(this.view);
            this.view.touchHandler.touchEnabled = true;
        }
        return this.view.touchHandler.onTouch(view, motionEvent);
    }
}
