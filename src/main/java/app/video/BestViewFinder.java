/*
 * Picks one view from a set of candidates as the best one on screen, either along a horizontal row
 * or down a vertical list. Each candidate's global visible rectangle is read into one shared
 * scratch Rect, and candidates whose visible top is 0 are skipped. The horizontal pick prefers the
 * largest visible fraction, then the center nearest mid-screen; the vertical pick prefers the
 * visible center nearest a target just below mid-height. When the chosen view's scrolling ancestor
 * sits at one end of its range, the pick is replaced by the edge-most view toward that end.
 */
package app.video;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashSet;
import java.util.Set;

public final class BestViewFinder {
    /**
     * Scratch rectangle overwritten by every getGlobalVisibleRect call here, so each loop reads
     * its fields before the next candidate is measured.
     */
    private final Rect visibleRect = new Rect(0, 0, 0, 0);
    /**
     * Kept apart from visibleRect so getVisibleHorizontalFraction can run inside the horizontal
     * loop without overwriting the rectangle that loop has just read.
     */
    private final Rect hitRect = new Rect(0, 0, 0, 0);
    /**
     * Vertical center to aim for, recomputed only when the reported height differs from
     * cachedHeight; both stay -1 until the first vertical pick.
     */
    public int verticalCenterTarget = -1;
    public int cachedHeight = -1;
    public final DisplayMetricsHelper layoutInfo;

    public BestViewFinder(InjectorContext injector) {
        this.layoutInfo = DisplayMetricsHelper.getInstance(injector);
    }

    // mode 2 picks the leftmost visible view, mode 3 the rightmost one.
    private View findEdgeHorizontalView(Set<View> set, int mode) {
        View view = null;
        int edge = -1;
        for (View candidate : set) {
            candidate.getGlobalVisibleRect(this.visibleRect);
            if (this.visibleRect.top != 0 && (view == null || ((mode == 2 && this.visibleRect.left < edge) || (mode == 3 && this.visibleRect.right > edge)))) {
                if (mode == 2) {
                    edge = this.visibleRect.left;
                } else {
                    edge = this.visibleRect.right;
                }
                view = candidate;
            }
        }
        return view;
    }

    // mode 0 picks the topmost visible view, mode 1 the bottommost one.
    private View findEdgeVerticalView(Set<View> set, int mode) {
        View view = null;
        int edge = -1;
        for (View candidate : set) {
            candidate.getGlobalVisibleRect(this.visibleRect);
            int top = this.visibleRect.top;
            // In mode 1 edge stores the bottom instead of the top, so the stored value matches
            // what the next comparison reads.
            if (top != 0 && (view == null || ((mode == 0 && top < edge) || (mode == 1 && this.visibleRect.bottom > edge)))) {
                if (mode != 0) {
                    top = this.visibleRect.bottom;
                }
                edge = top;
                view = candidate;
            }
        }
        return view;
    }

    /**
     * Returns the nearest ancestor implementing ScrollableParent, or null once a parent is not a
     * ViewGroup. The starting view is never tested itself, so passing a container finds the next
     * one above it.
     */
    private static ViewGroup findScrollableParent(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            if (parent instanceof ScrollableParent) {
                return (ViewGroup) parent;
            }
        }
        return null;
    }

    /**
     * Returns a new set of the candidates whose visible top equals that of view, that is, the ones
     * on the same row; view is included only if it is in set, and empty input gives an empty set.
     */
    public Set<View> filterHorizontalViews(View view, Set<View> set) {
        HashSet<View> hashSet = new HashSet<>();
        view.getGlobalVisibleRect(this.visibleRect);
        int top = this.visibleRect.top;
        for (View candidate : set) {
            candidate.getGlobalVisibleRect(this.visibleRect);
            if (top == this.visibleRect.top) {
                hashSet.add(candidate);
            }
        }
        return hashSet;
    }

    public View getBestHorizontalViewOnDisplay(Set<View> set) {
        View view = null;
        if (set != null && !set.isEmpty()) {
            // The width from layoutInfo is taken as the screen extent, and its half is the
            // horizontal target.
            int screenWidth = this.layoutInfo.getWidth();
            int screenCenter = screenWidth >> 1;
            int bestDistance = 0;
            float bestFraction = 0.0f;
            for (View candidate : set) {
                candidate.getGlobalVisibleRect(this.visibleRect);
                if (this.visibleRect.top != 0) {
                    // A lone candidate is returned as soon as it passes the top check, with no
                    // scoring or scroll-edge handling.
                    if (set.size() == 1) {
                        return candidate;
                    }
                    // Estimates the whole view's center from its unclipped side: from the visible
                    // left if the view would run past the right edge, otherwise from the visible
                    // right. Example: screen 1080 (center 540), width 600, visible left 700 gives
                    // 1300 ≥ 1080, center 1000, distance 460.
                    int distance = Math.abs((this.visibleRect.left + candidate.getWidth() >= screenWidth
                            ? this.visibleRect.left + candidate.getWidth() / 2
                            : this.visibleRect.right - candidate.getWidth() / 2) - screenCenter);
                    float fraction = getVisibleHorizontalFraction(candidate);
                    // A higher visible fraction wins and ties go to the nearer center. Since both
                    // bests start at 0, a candidate with fraction 0 is never chosen.
                    if (bestFraction < fraction || (bestFraction == fraction && distance < bestDistance)) {
                        view = candidate;
                        bestDistance = distance;
                        bestFraction = fraction;
                    }
                }
            }
            // At the start of the scroll range the leftmost view is returned, at the end the
            // rightmost; the start check runs first, so a container that cannot scroll either way
            // yields the leftmost.
            if (view != null && view.getParent() != null) {
                ViewGroup group = findScrollableParent(view);
                if (group != null) {
                    if (!group.canScrollHorizontally(-1)) {
                        return findEdgeHorizontalView(set, 2);
                    }
                    if (!group.canScrollHorizontally(1)) {
                        view = findEdgeHorizontalView(set, 3);
                    }
                }
            }
        }
        return view;
    }

    public View getBestVerticalViewOnDisplay(Set<View> set) {
        View view = null;
        if (set != null && !set.isEmpty()) {
            int screenHeight = this.layoutInfo.getHeight();
            if (this.cachedHeight != screenHeight) {
                this.cachedHeight = screenHeight;
                // Example: height 1920 gives (1920 + 60) >> 1 = 990, thirty pixels below the
                // middle.
                this.verticalCenterTarget = (screenHeight + 60) >> 1;
            }
            int bestDistance = 0;
            for (View candidate : set) {
                candidate.getGlobalVisibleRect(this.visibleRect);
                if (this.visibleRect.top != 0) {
                    if (set.size() == 1) {
                        return candidate;
                    }
                    int bottom = this.visibleRect.bottom;
                    int top = this.visibleRect.top;
                    // Distance of the visible rect's vertical center from the target; top 800 and
                    // bottom 1200 give center 1000, so distance 10 against a target of 990.
                    int distance = Math.abs(top + ((bottom - top) >> 1) - this.verticalCenterTarget);
                    if (view == null || distance < bestDistance) {
                        view = candidate;
                        bestDistance = distance;
                    }
                }
            }
            // At the top of the vertical range the topmost view wins, checked first, and at the
            // bottom the bottommost; with no suitable ancestor the nearest-center pick stands.
            if (view != null && view.getParent() != null) {
                ViewGroup group = findScrollableParent(view);
                if (group != null) {
                    // A horizontally scrolling parent is skipped in favour of the next scrollable one.
                    boolean scrollsHorizontally = group.canScrollHorizontally(-1) || group.canScrollHorizontally(1);
                    if (scrollsHorizontally) {
                        group = findScrollableParent(group);
                    }
                    if (group != null) {
                        if (!group.canScrollVertically(-1)) {
                            return findEdgeVerticalView(set, 0);
                        }
                        if (!group.canScrollVertically(1)) {
                            view = findEdgeVerticalView(set, 1);
                        }
                    }
                }
            }
        }
        return view;
    }

    /**
     * Ratio of visible width to hit-rect width, so 300 visible of 600 gives 0.5; a zero-width hit
     * rect gives 0 instead of dividing by zero. The visible width is read before hitRect is
     * reused.
     */
    public float getVisibleHorizontalFraction(View view) {
        view.getGlobalVisibleRect(this.hitRect);
        int width = this.hitRect.width();
        view.getHitRect(this.hitRect);
        int width2 = this.hitRect.width();
        if (width2 == 0) {
            return 0.0f;
        }
        return ((float) width) / ((float) width2);
    }
}
