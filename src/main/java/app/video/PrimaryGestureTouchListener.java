/*
 * Item touch listener that feeds every intercepted event to the owner's primary gesture detector
 * without ever claiming the gesture.
 */
package app.video;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class PrimaryGestureTouchListener
implements RecyclerView.OnItemTouchListener {
    public final BetterRecyclerView owner;

    public PrimaryGestureTouchListener(BetterRecyclerView betterRecyclerView) {
        this.owner = betterRecyclerView;
    }

    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        this.owner.primaryGestureDetector.onTouchEvent(motionEvent);
        // Returning false leaves scrolling and child touches to RecyclerView, which therefore
        // never calls onTouchEvent below.
        return false;
    }

    public final void onRequestDisallowInterceptTouchEvent(boolean bl) {
    }

    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
