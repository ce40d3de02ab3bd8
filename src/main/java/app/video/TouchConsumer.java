/*
 * Lets the current carousel fragment claim a touch, so ScrollingCarouselPager skips interception.
 */
package app.video;

import android.view.MotionEvent;

public interface TouchConsumer {
    public boolean consumesTouch(MotionEvent motionEvent);
}
