package app.video;

import android.view.MotionEvent;

/**
 * Asked first whether a BetterRecyclerView should take a touch from its children; false leaves
 * the choice to the list.
 */
public interface InterceptListener {
    boolean onInterceptTouchEvent(MotionEvent motionEvent);
}
