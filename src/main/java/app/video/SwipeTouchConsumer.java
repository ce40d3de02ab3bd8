/*
 * Content views implement this to claim touch events; a true answer stops the swipe views
 * intercepting until UP or CANCEL.
 */
package app.video;

import android.view.MotionEvent;

public interface SwipeTouchConsumer {
    boolean consumesTouchEvent(MotionEvent motionEvent);
}
