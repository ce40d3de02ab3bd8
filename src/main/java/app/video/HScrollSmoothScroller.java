/*
 * A smooth scroller that takes its speed and end alignment from its HScrollLinearLayoutManager.
 * millisPerInch divided by screen density gives the time per pixel, and snapOffset shifts the
 * stopping point so a page can end up centred.
 */
package app.video;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.facebook.widget.hscrollrecyclerview.HScrollLinearLayoutManager;

public final class HScrollSmoothScroller extends LinearSmoothScroller {
    public final HScrollLinearLayoutManager layoutManager;

    /**
     * -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the target's start edge before
     * snapOffset is added.
     */
    public final int getHorizontalSnapPreference() {
        return -1;
    }

    public HScrollSmoothScroller(HScrollLinearLayoutManager hScrollLinearLayoutManager, Context context) {
        super(context);
        this.layoutManager = hScrollLinearLayoutManager;
    }

    public final PointF computeScrollVectorForPosition(int i) {
        return this.layoutManager.computeScrollVectorForPosition(i);
    }

    /**
     * For example, 166.7 ms per inch at 480 dpi gives about 0.35 ms per pixel.
     */
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return this.layoutManager.millisPerInch / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        return super.calculateDxToMakeVisible(view, i) + this.layoutManager.snapOffset;
    }
}
