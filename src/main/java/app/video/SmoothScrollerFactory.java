package app.video;

import android.content.Context;

public interface SmoothScrollerFactory {
    /**
     * Each call gets a Context and the layout manager to build a SmoothScroller for.
     */
    SmoothScroller createSmoothScroller(Context context, BaseLayoutManager baseLayoutManager);
}
