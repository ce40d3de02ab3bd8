/*
 * Maps a touch event on a RecyclerView to an item position, returned as a nullable Integer.
 */
package app.video;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface TouchPositionResolver {
    public Integer findTargetPosition(RecyclerView recyclerView, MotionEvent motionEvent);
}
