/*
 * A horizontally snapping RecyclerView built on SnapRecyclerView. The constructor installs a
 * horizontal HScrollLinearLayoutManager and an orientation helper. It also registers itself as the
 * ItemSpanProvider, so the snap listener asks it how many pages a fling covers. Snaps and explicit
 * scrolls report through notifyPositionChanged, which passes only changed position/offset pairs to
 * scrollListener2. setPageWidth sets the centring offset and speed that HScrollSmoothScroller
 * reads from the layout manager.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.facebook.debug.tracer.Tracer;
import com.facebook.widget.hscrollrecyclerview.HScrollLinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HScrollRecyclerView extends SnapRecyclerView implements ItemSpanProvider {
    private int lastPosition = -1;
    private int lastOffset = -1;
    private int pageWidth = 0;
    public OrientationHelper orientationHelper;
    public ScopedProvider injector;
    public HScrollPositionListener scrollListener2;
    public HScrollLinearLayoutManager layoutManager2;

    /**
     * Reports only when the pair differs from the last one reported. The -1 starting values, which
     * setAdapter restores, let the first real report through.
     */
    public static void notifyPositionChanged(HScrollRecyclerView hScrollRecyclerView, int i, int i2) {
        if (i != hScrollRecyclerView.lastPosition || i2 != hScrollRecyclerView.lastOffset) {
            hScrollRecyclerView.lastPosition = i;
            hScrollRecyclerView.lastOffset = i2;
            HScrollPositionListener hScrollPositionListener = hScrollRecyclerView.scrollListener2;
            if (hScrollPositionListener != null) {
                hScrollPositionListener.onPositionChanged(i, i2);
            }
        }
    }

    public final void setAdapter(RecyclerView.Adapter recyclerAdapterBase) {
        // Resets the duplicate check so the first position reported after an adapter swap is not
        // suppressed.
        this.lastOffset = -1;
        this.lastPosition = -1;
        super.setAdapter(recyclerAdapterBase);
    }

    public final void setItemAnimator(RecyclerView.ItemAnimator itemAnimatorBase) {
        super.setItemAnimator(itemAnimatorBase);
    }

    @Override
    public final void snapToPosition(int i, boolean z) {
        super.snapToPosition(i, z);
        // Reports offset 0 for the target, even when the base class skipped the scroll because
        // there is no adapter or the position is -1.
        HScrollRecyclerView.notifyPositionChanged(this, i, 0);
    }

    /**
     * Scroll state 0 is RecyclerView's idle state and releases the view; any other state marks it
     * busy under the scroll key.
     */
    public final void dispatchScrollState(int i) {
        if (i == 0) {
            ((UserInteractionController) ServiceLocator.getService(0, 34213, this.injector)).clearView(this);
        } else {
            ((UserInteractionController) ServiceLocator.getService(0, 34213, this.injector)).markBusy(ComponentType.SCROLL_KEY, this);
        }
    }

    /**
     * With no adapter nothing is scrolled or reported. Position -1 skips the scroll but is still
     * reported.
     */
    public final void scrollToPositionWithOffset(int i, int i2) {
        if (this.getAdapter() == null) {
            return;
        }
        stopScroll();
        if (this.getAdapter() != null) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            if (linearLayoutManager != null && i != -1) {
                this.currentPosition = i;
                linearLayoutManager.scrollToPositionWithOffset(i, i2);
            }
        }
        HScrollRecyclerView.notifyPositionChanged(this, i, i2);
    }

    /**
     * With centring on, the offset is half the space left beside one page. For example, a
     * container of 1000 with 20 padding on each side and a page of 300 gives (960 - 300) >> 1 =
     * 330. Speed is 50 divided by the page-to-container ratio: 300/1000 gives about 166.7 ms per
     * inch. A ratio of zero or less falls back to 50.
     */
    public final void setPageWidth(int i, int i2, boolean z) {
        this.pageWidth = i;
        if (z) {
            int paddingLeft = (i2 - getPaddingLeft()) - getPaddingRight();
            this.layoutManager2.snapOffset = (paddingLeft - i) >> 1;
        } else {
            this.layoutManager2.snapOffset = 0;
        }
        HScrollLinearLayoutManager hScrollLinearLayoutManager = this.layoutManager2;
        double d = ((double) this.pageWidth) / ((double) i2);
        hScrollLinearLayoutManager.millisPerInch = (float) (50.0d / (d <= 0.0d ? 1.0d : d));
        hScrollLinearLayoutManager.smoothScroller = new HScrollSmoothScroller(hScrollLinearLayoutManager, hScrollLinearLayoutManager.context);
    }

    /**
     * Drags at or below the threshold snap back (0). Otherwise, for example, 650 px with pages of
     * 300 gives 650/300 + 1 = 3. A page width of 0 gives 1.
     */
    @Override
    public final int getFlingItemCount(int i) {
        i = Math.abs(i);
        if (i <= this.flingThreshold) {
            return 0;
        }
        return this.pageWidth != 0 ? (i / this.pageWidth) + 1 : 1;
    }

    /**
     * Distance from the padded start to the first child's decorated start; it goes negative as
     * that child scrolls off. Returns 0 with no children.
     */
    public int getOffset() {
        if (this.orientationHelper == null || getChildCount() == 0) {
            return 0;
        }
        return this.orientationHelper.getDecoratedStart(getChildAt(0)) - this.orientationHelper.getStartAfterPadding();
    }

    /**
     * The tracer section is closed in finally, so it ends even if layout throws.
     */
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        Tracer.beginSection("HScrollRecyclerView.onLayout");
        try {
            super.onLayout(z, i, i2, i3, i4);
        } finally {
            Tracer.endSection();
        }
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return super.onTouch(view, motionEvent);
    }

    public HScrollRecyclerView(Context context) {
        this(context, null);
    }

    public HScrollRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Orientation 0 is LinearLayoutManager.HORIZONTAL and sets SnapRecyclerView.scrollState to 0,
     * which turns on its touch and snap logic. Over-scroll mode 2 is OVER_SCROLL_NEVER.
     * setOnScrollListener only stores HostScrollListener, and SnapScrollListener forwards
     * onScrolled to it.
     */
    public HScrollRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopedProvider(1, serviceLocator);
        this.layoutManager2 = new HScrollLinearLayoutManager(ContextProvider.getContext(serviceLocator));
        this.layoutManager2.setOrientation(0);
        setLayoutManager(this.layoutManager2);
        LinearLayoutManager linearLayoutManager = this.layoutManager2;
        this.orientationHelper = OrientationHelper.createOrientationHelper(linearLayoutManager, linearLayoutManager.getOrientation());
        setOverScrollMode(2);
        setOnScrollListener(new HostScrollListener(this));
        this.itemSpanProvider = this;
        setNestedScrollingEnabled(false);
    }
}
