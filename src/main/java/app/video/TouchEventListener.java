package app.video;

import android.app.Activity;
import android.view.MotionEvent;

/** Hears the touches an activity receives. */
public interface TouchEventListener {
    void logTouchEvent(Activity activity, MotionEvent event);
}
