package app.video;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Turns a finger dragged over a spherical (360 degree) video into turns of its view: a drag across
 * the screen width turns it a full circle (360 degrees), or half of one when fullTurnPerWidth is false.
 */
public final class SphericalTouchHandler {
    private final Context context;
    private final NoOpPlayerControls controls;
    private final boolean fullTurnPerWidth;
    private float lastX;
    private float lastY;

    public SphericalTouchHandler(Context context, NoOpPlayerControls controls, boolean fullTurnPerWidth) {
        this.context = context;
        this.controls = controls;
        this.fullTurnPerWidth = fullTurnPerWidth;
    }

    /** True when the event was part of a drag that turned the view. */
    public boolean onTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            return controls.eventBus != null;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return false;
        }
        float degreesPerPixel = (fullTurnPerWidth ? 360f : 180f) / context.getResources().getDisplayMetrics().widthPixels;
        boolean turned = controls.rotateView((lastX - event.getX()) * degreesPerPixel, (event.getY() - lastY) * degreesPerPixel);
        lastX = event.getX();
        lastY = event.getY();
        return turned;
    }
}
