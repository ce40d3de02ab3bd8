package app.video;

import android.graphics.PointF;
import android.util.SparseArray;

/**
 * A gesture controller following a BetterRecyclerView's touches; each new gesture (a down)
 * restarts its pointer tracking.
 */
public final class TouchController {
    public Controller controller;

    /** The controller, with the tracker of the gesture's pointers. */
    public static final class Controller {
        public final PointerTracker gestureTracker = new PointerTracker();
    }

    /** The pointers of the gesture in progress, by pointer id. */
    public static final class PointerTracker {
        public final SparseArray<PointF> pointers = new SparseArray<>();

        public void resetPointers() {
            this.pointers.clear();
        }
    }
}
