/*
 * Intercept and handle touch events, mirroring the two ViewGroup touch hooks.
 */
package app.video;

import android.view.MotionEvent;

public interface TouchInterceptor {
    boolean onInterceptTouchEvent(MotionEvent motionEvent);

    boolean onTouchEvent(MotionEvent motionEvent);
}
