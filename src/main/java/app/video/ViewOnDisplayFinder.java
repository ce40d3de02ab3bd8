/*
 * Picks the single view from a set that is most on display. When the feature flag is on, it first
 * drops any view overlapped by one drawn above it, using pooled rects and the depth comparator. It
 * then chooses the view whose visible center is nearest a vertical midline, or the top or bottom
 * view when the vertical scroll parent is at an end. Among views that share that view's visible
 * top and are at least half visible horizontally, it finally takes the most visible and most
 * centered one, or an edge view at a horizontal scroll end. tmpRect and hitRect are scratch fields
 * that every method overwrites.
 */
package app.video;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.debug.tracer.Tracer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ViewOnDisplayFinder implements ViewFinder {
    public final DisplayMetricsHelper displayMetrics;
    private ScopedProvider poolProvider;
    private final AdExperimentConfig featureFlags;

    /**
     * Both start at -1, so the first vertical search always computes midY, which is then
     * recomputed only when the display height changes.
     */
    public int midY = -1;
    public int cachedHeight = -1;
    private final Rect tmpRect = new Rect(0, 0, 0, 0);
    private final Rect hitRect = new Rect(0, 0, 0, 0);

    public ViewOnDisplayFinder(InjectorContext context) {
        poolProvider = new ScopedProvider(1, context);
        displayMetrics = DisplayMetricsHelper.getInstance(context);
        featureFlags = TransitionStateHolder.get(context);
    }

    /**
     * Edge 2 keeps the view with the smallest visible left and edge 3 the one with the largest
     * visible right; the first view with a non-zero top sets the baseline, and null is returned if
     * every view has top 0.
     */
    private View findEdgeView(Set views, int edge) {
        View bestView = null;
        int bestX = -1;

        for (View v : (Set<View>) views) {
            v.getGlobalVisibleRect(tmpRect);
            // A zero top is treated as not on screen
            boolean shouldSkip = tmpRect.top == 0;

            if (!shouldSkip && (bestView == null
                    || (edge == 2 && tmpRect.left < bestX)
                    || (edge == 3 && tmpRect.right > bestX))) {
                bestX = edge == 2 ? tmpRect.left : tmpRect.right;
                bestView = v;
            }
        }
        return bestView;
    }

    /**
     * Edge 0 keeps the smallest visible top and edge 1 the largest visible bottom, skipping top-0
     * views as findEdgeView does.
     */
    private View findTopBottomEdgeView(Set views, int edge) {
        View bestView = null;
        int bestY = -1;

        for (View v : (Set<View>) views) {
            v.getGlobalVisibleRect(tmpRect);
            boolean shouldSkip = tmpRect.top == 0;

            if (!shouldSkip && (bestView == null
                    || (edge == 0 && tmpRect.top < bestY)
                    || (edge == 1 && tmpRect.bottom > bestY))) {
                bestY = edge == 0 ? tmpRect.top : tmpRect.bottom;
                bestView = v;
            }
        }
        return bestView;
    }

    /**
     * Walks up through ViewGroup ancestors and returns the nearest one implementing
     * ScrollableParent, or null once a parent is not a ViewGroup.
     */
    private static ViewGroup findScrollParent(View view) {
        for (ViewParent parent = view.getParent();
             parent instanceof ViewGroup;
             parent = parent.getParent()) {
            if (parent instanceof ScrollableParent) {
                return (ViewGroup) parent;
            }
        }
        return null;
    }

    public final View getViewOnDisplay(Set views, boolean fullyVisible) {
        Tracer.beginSection("getViewOnDisplay");
        try {
            // An empty set returns null; the finally block still ends the trace section.
            if (views.isEmpty()) {
                return null;
            }

            if (featureFlags.isEnabled()) {
                ViewOnDisplayPool pool = (ViewOnDisplayPool) ServiceLocator.getService(0, 33005, poolProvider);
                // Copying into a list gives each view an index shared with candidateRects and the
                // occluded bits.
                pool.visibleViews.addAll(views);

                try {
                    for (View v : (List<View>) pool.visibleViews) {
                        PooledRect pooled = (PooledRect) pool.rectPool.acquire();
                        v.getGlobalVisibleRect(pooled.bounds);
                        pool.candidateRects.add(pooled);
                    }

                    // Of two overlapping views, the one drawn below is marked as occluded
                    for (int i = 0; i < pool.visibleViews.size() - 1; i++) {
                        // The outer loop stops one short of the end because the last view has no
                        // later partner, and views already marked occluded are not compared again.
                        if (!pool.occluded.get(i)) {
                            for (int j = i + 1; j < pool.visibleViews.size(); j++) {
                                if (!pool.occluded.get(j) && 
                                        Rect.intersects(((PooledRect)pool.candidateRects.get(i)).bounds, 
                                        ((PooledRect)pool.candidateRects.get(j)).bounds)) {
                                    // A result of 0, as for an ancestor pair or views with
                                    // separate roots, marks view i.
                                    if (pool.viewDepthComparator.compareViews((View) pool.visibleViews.get(i), 
                                            (View) pool.visibleViews.get(j)) <= 0) {
                                        pool.occluded.set(i);
                                    } else {
                                        pool.occluded.set(j);
                                    }
                                }
                            }
                        }
                    }

                    // With no bits set, the original set is kept unchanged.
                    if (!pool.occluded.isEmpty()) {
                        Set unoccluded = new HashSet();
                        views = unoccluded;
                        for (int i = 0; i < pool.visibleViews.size(); i++) {
                            if (!pool.occluded.get(i)) {
                                unoccluded.add((View) pool.visibleViews.get(i));
                            }
                        }
                    }
                } catch (Throwable th) {
                    // The pool is shared, so on both the failing path and the normal path below,
                    // its rects must go back to the rect pool and its lists and bits must be
                    // emptied before the next call.
                    for (PooledRect r : (List<PooledRect>) pool.candidateRects) {
                        pool.rectPool.release(r);
                    }
                    pool.candidateRects.clear();
                    pool.visibleViews.clear();
                    pool.occluded.clear();
                    throw th;
                }

                for (PooledRect r : (List<PooledRect>) pool.candidateRects) {
                    pool.rectPool.release(r);
                }
                pool.candidateRects.clear();
                pool.visibleViews.clear();
                pool.occluded.clear();
            }

            // If no view qualifies vertically, the result is null and the horizontal step is
            // skipped.
            View best = getBestVerticalViewOnDisplay(views);
            return best != null ? getBestHorizontalViewOnDisplay(filterHorizontalViews(best, views)) : best;
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Keeps views whose visible top equals the given view's top and whose visible width is at
     * least half their hit width; for example, 300 visible of a 600-wide hit rect gives 0.5 and is
     * kept. The set can come back empty, and then the horizontal choice is null.
     */
    public Set filterHorizontalViews(View view, Set allViews) {
        Set horizontalViews = new HashSet();
        view.getGlobalVisibleRect(tmpRect);
        int topY = tmpRect.top;

        for (View v : (Set<View>) allViews) {
            v.getGlobalVisibleRect(tmpRect);
            if (topY == tmpRect.top) {
                float visibleFraction = getVisibleHorizontalFraction(v, tmpRect);
                if (visibleFraction >= 0.5f) {
                    horizontalViews.add(v);
                }
            }
        }
        return horizontalViews;
    }

    public View getBestVerticalViewOnDisplay(Set views) {
        View bestView = null;
        if (views != null && !views.isEmpty()) {
            int height = displayMetrics.getHeight();
            if (cachedHeight != height) {
                cachedHeight = height;
                // For example, a height of 2000 gives midY = (2000 + 60) >> 1 = 1030.
                midY = (height + 60) >> 1;
            }

            int bestHalfHeight = 0;
            for (View v : (Set<View>) views) {
                v.getGlobalVisibleRect(tmpRect);
                boolean shouldSkip = tmpRect.top == 0;

                if (!shouldSkip) {
                    // A single view is returned at once, but only if its top is non-zero;
                    // otherwise the result is null.
                    if (views.size() == 1) {
                        return v;
                    }

                    // The distance is measured from the visible rect's center to midY: a view
                    // spanning 100 to 500 has center 300, which is 730 from a midY of 1030. Ties
                    // keep the earlier view.
                    int forH = tmpRect.bottom - tmpRect.top;
                    int halfH = forH >> 1;
                    halfH = Math.abs((tmpRect.top + halfH) - midY);
                    if (bestView == null || halfH < bestHalfHeight) {
                        bestHalfHeight = halfH;
                        bestView = v;
                    }
                }
            }

            if (bestView != null && bestView.getParent() != null) {
                ViewGroup scrollParent = findScrollParent(bestView);
                if (scrollParent != null) {
                    // A view inside a horizontally scrolling parent is judged by the next
                    // scrollable ancestor above that parent.
                    boolean scrollsHorizontally = scrollParent.canScrollHorizontally(-1) || 
                                     scrollParent.canScrollHorizontally(1);

                    if (scrollsHorizontally) {
                        scrollParent = findScrollParent(scrollParent);
                    }

                    if (scrollParent != null) {
                        // A parent that cannot scroll up is at its top, so the topmost view wins;
                        // one that cannot scroll down is at its bottom, so the bottommost view
                        // wins; otherwise the midline choice stands.
                        if (!scrollParent.canScrollVertically(-1)) {
                            bestView = findTopBottomEdgeView(views, 0);
                        } else if (!scrollParent.canScrollVertically(1)) {
                            bestView = findTopBottomEdgeView(views, 1);
                        }
                    }
                }
            }
        }
        return bestView;
    }

    public View getBestHorizontalViewOnDisplay(Set views) {
        Tracer.beginSection("getBestHorizontalViewOnDisplay");
        try {
            if (views == null || views.isEmpty()) {
                return null;
            }

            int screenWidth = displayMetrics.getWidth();
            int screenCenterX = screenWidth >> 1;
            int bestHalfWidth = 0;
            View bestView = null;
            float bestVisiblePercent = 0f;

            for (View v : (Set<View>) views) {
                v.getGlobalVisibleRect(tmpRect);
                boolean shouldSkip = tmpRect.top == 0;

                if (!shouldSkip) {
                    if (views.size() == 1) {
                        return v;
                    }

                    int viewCenter = 0;
                    // A view reaching past the right edge of the screen takes its center from its
                    // visible left; otherwise the center comes from its visible right, so a view
                    // clipped on the left is measured from the part that is shown.
                    if (tmpRect.left + v.getWidth() >= screenWidth) {
                        viewCenter = tmpRect.left + (v.getWidth() >> 1);
                    } else {
                        viewCenter = tmpRect.right - (v.getWidth() >> 1);
                    }
                    int distFromViewCenter = Math.abs(viewCenter - screenCenterX);
                    float visibleFraction = getVisibleHorizontalFraction(v);

                    // The larger visible fraction wins, and equal fractions go to the view nearer
                    // the screen center. Because bestVisiblePercent starts at 0 and both
                    // comparisons are strict, a view with a fraction of 0 is never chosen.
                    if (bestVisiblePercent < visibleFraction ||
                            (bestVisiblePercent == visibleFraction && distFromViewCenter < bestHalfWidth)) {
                        bestVisiblePercent = visibleFraction;
                        bestHalfWidth = distFromViewCenter;
                        bestView = v;
                    }
                }
            }

            View finalBestView = bestView;
            if (finalBestView != null && finalBestView.getParent() != null) {
                ViewGroup scrollParent = findScrollParent(finalBestView);
                if (scrollParent != null) {
                    // At the left scroll end the leftmost view is taken, and at the right end the
                    // rightmost.
                    if (!scrollParent.canScrollHorizontally(-1)) {
                        finalBestView = findEdgeView(views, 2);
                    } else if (!scrollParent.canScrollHorizontally(1)) {
                        finalBestView = findEdgeView(views, 3);
                    }
                }
            }

            return finalBestView;
        } finally {
            Tracer.endSection();
        }
    }

    public float getVisibleHorizontalFraction(View view) {
        // hitRect is filled with the visible rect here and then reused by the overload.
        view.getGlobalVisibleRect(hitRect);
        return getVisibleHorizontalFraction(view, hitRect);
    }

    public float getVisibleHorizontalFraction(View view, Rect rect) {
        // The visible width must be read before getHitRect overwrites hitRect, since the rect
        // passed in may be that same object.
        int visibleWidth = rect.width();
        view.getHitRect(hitRect);
        int hitRectWidth = hitRect.width();
        // A zero hit width yields 0 instead of dividing by zero; 540 visible of a 1080 hit width
        // gives 0.5.
        return hitRectWidth == 0 ? 0f : (float) visibleWidth / hitRectWidth;
    }
}
