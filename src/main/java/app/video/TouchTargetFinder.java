/*
 * Picks the clickable view that a touch landing near, but not on, that view should go to.
 * findTouchTarget resets the per-search fields, and searchGroup walks the tree from the topmost
 * child down. hitTestView filters for visible clickable views and clickable text spans, and
 * collectTouchTarget reports a direct hit or adds an enlarged candidate. TagTouchTargetFinder
 * takes its own branches in findTouchTarget and collectTouchTarget, using per-view slop and layers
 * instead of a minimum size.
 */
package app.video;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TouchTargetFinder {
    /**
     * Touch point in coordinates relative to the root group's window position, set by
     * findTouchTarget; it is -1 before the first search.
     */
    public int touchX;
    public int touchY;
    /**
     * The clickable ListView whose row was searched, given to the chosen target as its parent; it
     * is null when no such list was entered.
     */
    public ViewGroup lastGroup;
    /**
     * Minimum side of a touch area in pixels, converted from 48 dp; a value of 0 or less makes the
     * base search return null at once.
     */
    private int currentMinTouchSize;
    /**
     * A single Rect reused by every getViewRect call, so each call overwrites the previous result.
     * Anything kept must be copied first, as collectTouchTarget does.
     */
    private Rect hitRect;
    private int[] locationBuffer;
    public List<TouchTarget> candidates;
    public int[] windowOffset;

    public TouchTargetFinder(final Context context) {
        this.touchX = -1;
        this.touchY = -1;
        this.windowOffset = new int[2];
        this.locationBuffer = new int[2];
        this.hitRect = new Rect();
        this.candidates = new ArrayList<TouchTarget>();
        this.lastGroup = null;
        this.currentMinTouchSize = DimensionUtil.dpToPx(context, 48.0f);
    }

    /**
     * Returns true for a direct hit, which stops the whole search, hands clickable views to
     * collectTouchTarget, and returns false otherwise. Views whose visibility is not 0 (VISIBLE)
     * are skipped, as are non-clickable views that are not TextViews.
     */
    private boolean hitTestView(final View view) {
        final int visibility = view.getVisibility();
        boolean hasClickableSpan = true;
        if (visibility != 0) {
            return false;
        }
        if (view instanceof TextView) {
            if (!((TextView)view).isClickable()) {
                // a non-clickable text view only counts when a clickable span lies under the touch
                final CharSequence text = ((TextView)view).getText();
                if (text instanceof Spannable) {
                    final Rect viewRect = this.getViewRect(view);
                    if (viewRect.contains(this.touchX, this.touchY)) {
                        // The touch is mapped into text layout space. For example, with the rect's
                        // left at 20, a touchX of 70, a total left padding of 10 and a scrollX of
                        // 0, textX is 40.
                        final int localX = this.touchX - viewRect.left;
                        final int localY = this.touchY - viewRect.top;
                        final int contentX = localX - ((TextView)view).getTotalPaddingLeft();
                        final int contentY = localY - ((TextView)view).getTotalPaddingTop();
                        final int textX = contentX + ((TextView)view).getScrollX();
                        final int textY = contentY + ((TextView)view).getScrollY();
                        final Layout layout = ((TextView)view).getLayout();
                        if (layout != null) {
                            final int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(textY), textX);
                            if (((Spannable)text).getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class).length == 0) {
                                hasClickableSpan = false;
                            }
                            return hasClickableSpan;
                        }
                    }
                }
                return false;
            }
        }
        else if (!view.isClickable()) {
            return false;
        }
        return this.collectTouchTarget(view);
    }

    /**
     * Shifts the view's window position by windowOffset. For example, a view at window x 300 under
     * a root at window x 100 gets a left of 200; width and height come from the view's own bounds.
     */
    private final Rect getViewRect(final View view) {
        final Rect hitRect = this.hitRect;
        view.getLocationInWindow(this.locationBuffer);
        hitRect.left = this.locationBuffer[0] - this.windowOffset[0];
        hitRect.top = this.locationBuffer[1] - this.windowOffset[1];
        hitRect.right = view.getRight() - view.getLeft() + hitRect.left;
        hitRect.bottom = view.getBottom() - view.getTop() + hitRect.top;
        return hitRect;
    }

    /**
     * Returns true as soon as a direct hit is found anywhere below this group. The root group is
     * searched only through its children and is never tested as a target itself.
     */
    private final boolean searchGroup(final ViewGroup viewGroup, final boolean isRoot) {
        if (viewGroup.getVisibility() != 0) {
            return false;
        }
        if (!isRoot) {
            if (viewGroup instanceof TouchForwardingGroup && this.getViewRect(viewGroup).contains(this.touchX, this.touchY)) {
                return true;
            }
            if (viewGroup instanceof ListView && viewGroup.isClickable() && this.getViewRect(viewGroup).contains(this.touchX, this.touchY)) {
                // inside a clickable list only the row under the touch is searched
                this.candidates.clear();
                this.lastGroup = viewGroup;
                final ListView listView = (ListView)viewGroup;
                for (int i = 0; i < listView.getChildCount(); ++i) {
                    final View childAt = listView.getChildAt(i);
                    if (this.getViewRect(childAt).contains(this.touchX, this.touchY)) {
                        if (childAt instanceof ViewGroup) {
                            return this.searchGroup((ViewGroup)childAt, false);
                        }
                        return this.hitTestView(childAt);
                    }
                }
                return false;
            }
            // The group is tested as a view too, so a clickable container can itself become a
            // direct hit or a candidate before its children are examined.
            if (this.hitTestView(viewGroup)) {
                return true;
            }
        }
        // Children are visited from the last index down, so views drawn on top are checked first,
        // and a direct hit there hides the views beneath it.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; --i) {
            final View childAt2 = viewGroup.getChildAt(i);
            if (childAt2 instanceof ViewGroup) {
                if (this.searchGroup((ViewGroup)childAt2, false)) {
                    return true;
                }
            }
            else if (this.hitTestView(childAt2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the view a near-miss touch should go to, or null when the touch is a direct hit or
     * nothing is close enough. After searching, it clears the per-search fields again before
     * returning, so the finder can be reused for the next touch.
     */
    public final TouchTarget findTouchTarget(final ViewGroup viewGroup, final int touchX, final int touchY) {
        if (!(this instanceof TagTouchTargetFinder)) {
            if (viewGroup == null || this.currentMinTouchSize <= 0) {
                return null;
            }
            this.candidates.clear();
            this.lastGroup = null;
            this.touchX = touchX;
            this.touchY = touchY;
            viewGroup.getLocationInWindow(this.windowOffset);
            // In the base finder, a true result means a direct hit was seen, so no redirection is
            // needed.
            if (this.searchGroup(viewGroup, true)) {
                this.candidates.clear();
                this.lastGroup = null;
                return null;
            }
            final int size = this.candidates.size();
            TouchTarget touchTarget;
            if (size == 0) {
                this.candidates.clear();
                this.lastGroup = null;
                return null;
            }
            if (size != 1) {
                // Ties keep the earlier candidate because only a strictly smaller distance
                // replaces the current one; with distances 12, 5 and 5, the first 5 wins.
                int minDistance = Integer.MAX_VALUE;
                touchTarget = null;
                for (final TouchTarget candidate : this.candidates) {
                    final int distanceTo = candidate.distanceTo(this.touchX, this.touchY);
                    if (distanceTo >= minDistance) {
                        continue;
                    }
                    touchTarget = candidate;
                    minDistance = distanceTo;
                }
            }
            else {
                touchTarget = this.candidates.get(0);
            }
            // The parent is the clickable ListView entered during the search, or null when no such
            // list was entered.
            touchTarget.parent = this.lastGroup;
            this.candidates.clear();
            this.lastGroup = null;
            return touchTarget;
        }
        // The tag finder skips the minimum-size check and keeps direct hits as candidates,
        // recording the first one in lastTarget.
        final TagTouchTargetFinder tagTouchTargetFinder = (TagTouchTargetFinder)this;
        if (viewGroup != null) {
            tagTouchTargetFinder.candidates.clear();
            tagTouchTargetFinder.lastGroup = null;
            tagTouchTargetFinder.lastTarget = null;
            tagTouchTargetFinder.touchX = touchX;
            tagTouchTargetFinder.touchY = touchY;
            viewGroup.getLocationInWindow(tagTouchTargetFinder.windowOffset);
            if (!((TouchTargetFinder)tagTouchTargetFinder).searchGroup(viewGroup, true)) {
                final int size = tagTouchTargetFinder.candidates.size();
                TouchTarget touchTarget;
                select: {
                    // Zero candidates give null. A single candidate is taken as it is, even when
                    // it is the direct hit, which the check below then turns into null.
                    if (size != 1) {
                        if (size <= 1) {
                            touchTarget = null;
                        }
                        else {
                            // For example, candidates on layers 2, 1 and 2 give a minimum of 1 and
                            // a maximum of 2, so the layer-1 candidate is removed. Because -1 is
                            // also the marker for no filtering, nothing is removed when the top
                            // layer is -1.
                            int minLayer = Integer.MAX_VALUE;
                            int maxLayer = Integer.MIN_VALUE;
                            for (final TouchTarget candidate : tagTouchTargetFinder.candidates) {
                                final int targetLayer = TagTouchTargetFinder.getTargetLayer(candidate);
                                maxLayer = Math.max(maxLayer, targetLayer);
                                minLayer = Math.min(minLayer, targetLayer);
                            }
                            // all candidates on one layer: nothing to filter
                            if (minLayer == maxLayer) {
                                maxLayer = -1;
                            }
                            if (maxLayer != -1) {
                                // keep only the candidates on the topmost layer
                                for (int j = tagTouchTargetFinder.candidates.size() - 1; j >= 0; --j) {
                                    if (TagTouchTargetFinder.getTargetLayer(tagTouchTargetFinder.candidates.get(j)) != maxLayer) {
                                        tagTouchTargetFinder.candidates.remove(j);
                                    }
                                }
                            }
                            if (tagTouchTargetFinder.candidates.size() != 1) {
                                int minDistance = Integer.MAX_VALUE;
                                final Iterator<TouchTarget> iterator = tagTouchTargetFinder.candidates.iterator();
                                TouchTarget closest = null;
                                while (iterator.hasNext()) {
                                    touchTarget = iterator.next();
                                    // Reaching the direct hit ends the loop at once, so a directly
                                    // hit view among the remaining candidates beats every nearer
                                    // slop target, wherever it sits in the list.
                                    if (touchTarget == tagTouchTargetFinder.lastTarget) {
                                        break select;
                                    }
                                    final int distance = touchTarget.distanceTo(tagTouchTargetFinder.touchX, tagTouchTargetFinder.touchY);
                                    if (distance < minDistance) {
                                        closest = touchTarget;
                                        minDistance = distance;
                                    }
                                }
                                touchTarget = closest;
                            }
                            else {
                                touchTarget = tagTouchTargetFinder.candidates.get(0);
                            }
                        }
                    }
                    else {
                        touchTarget = tagTouchTargetFinder.candidates.get(0);
                    }
                }
                // a view hit directly needs no redirected target
                if (touchTarget == tagTouchTargetFinder.lastTarget) {
                    touchTarget = null;
                }
                if (touchTarget != null) {
                    touchTarget.parent = tagTouchTargetFinder.lastGroup;
                }
                tagTouchTargetFinder.candidates.clear();
                tagTouchTargetFinder.lastGroup = null;
                tagTouchTargetFinder.lastTarget = null;
                return touchTarget;
            }
            tagTouchTargetFinder.candidates.clear();
            tagTouchTargetFinder.lastGroup = null;
            tagTouchTargetFinder.lastTarget = null;
        }
        return null;
    }

    /**
     * Records a touch target for a clickable view and tells searchGroup whether to stop. The base
     * finder returns true only for a direct hit; the tag finder always returns false.
     */
    private final boolean collectTouchTarget(final View view) {
        if (this instanceof TagTouchTargetFinder) {
            final TagTouchTargetFinder tagTouchTargetFinder = (TagTouchTargetFinder)this;
            final Rect viewRect = ((TouchTargetFinder)tagTouchTargetFinder).getViewRect(view);
            if (viewRect.contains(tagTouchTargetFinder.touchX, tagTouchTargetFinder.touchY)) {
                final TouchTarget touchTarget = new TouchTarget(view, new Rect(viewRect), new Rect(viewRect));
                if (tagTouchTargetFinder.lastTarget == null) {
                    tagTouchTargetFinder.lastTarget = touchTarget;
                }
                tagTouchTargetFinder.candidates.add(touchTarget);
            }
            else {
                // extra touch slop set on the view through tags
                final Integer zero = 0;
                // A missing tag counts as 0 slop. When both slops are 0, the view can only ever be
                // a direct hit.
                final int horizontalSlop = MoreObjects.firstNonNull((Integer)view.getTag(2131368692), zero);
                final int verticalSlop = MoreObjects.firstNonNull((Integer)view.getTag(2131368693), zero);
                Rect rect = null;
                if (horizontalSlop != 0 || verticalSlop != 0) {
                    // For example, with slops of 10 and 20, a rect of 0, 0, 40, 40 grows to -10,
                    // -20, 50, 60 and is stored as the touch area next to the view's own rect.
                    rect = new Rect(viewRect.left - horizontalSlop, viewRect.top - verticalSlop, viewRect.right + horizontalSlop, viewRect.bottom + verticalSlop);
                }
                if (rect != null && rect.contains(tagTouchTargetFinder.touchX, tagTouchTargetFinder.touchY)) {
                    tagTouchTargetFinder.candidates.add(new TouchTarget(view, new Rect(viewRect), rect));
                }
            }
        }
        else {
            final Rect viewRect2 = this.getViewRect(view);
            if (viewRect2.contains(this.touchX, this.touchY)) {
                return true;
            }
            final int width = viewRect2.width();
            final int height = viewRect2.height();
            // Only a view smaller than the minimum on some side can win a near-miss touch; larger
            // views whose rect misses the touch are ignored.
            if (width < this.currentMinTouchSize || height < this.currentMinTouchSize) {
                // grow small views to the minimum touch size around their center
                final Rect rect2 = new Rect(viewRect2);
                final int currentMinTouchSize = this.currentMinTouchSize;
                if (width < currentMinTouchSize) {
                    // With a 144 px minimum, a 100 by 40 view at 0, 0 grows by 22 on each side
                    // horizontally and by 52 vertically, to -22, -52, 122, 92. An odd shortfall
                    // loses one pixel to integer division.
                    final int horizontalInset = (currentMinTouchSize - width) / 2;
                    rect2.left -= horizontalInset;
                    rect2.right += horizontalInset;
                }
                if (height < currentMinTouchSize) {
                    final int verticalInset = (currentMinTouchSize - height) / 2;
                    rect2.top -= verticalInset;
                    rect2.bottom += verticalInset;
                }
                if (rect2.contains(this.touchX, this.touchY)) {
                    this.candidates.add(new TouchTarget(view, new Rect(viewRect2), rect2));
                    return false;
                }
            }
            return false;
        }
        return false;
    }
}
