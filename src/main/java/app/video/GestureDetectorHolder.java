package app.video;

import android.app.Activity;
import android.view.GestureDetector;

/** One activity's gesture detector, reporting to the given listener. */
public final class GestureDetectorHolder {
    public final GestureDetector gestureDetector;

    public GestureDetectorHolder(Activity activity, GestureDetector.OnGestureListener listener) {
        this.gestureDetector = new GestureDetector(activity, listener);
    }
}
