/*
 * Factory interface that creates a smooth scroller for a given context and layout manager.
 */
package app.video;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public interface SmoothScrollerFactory {
    RecyclerView.SmoothScroller createSmoothScroller(Context context, RecyclerView.LayoutManager baseLayoutManager);
}
