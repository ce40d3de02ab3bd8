/*
 * A RecyclerView that settles on whole items and shares drag gestures with an enclosing
 * RecyclerView. dispatchTouchEvent decides once per gesture whether this view or the ancestor gets
 * the drag. onTouch records the item nearest the centre at each touch-down. SnapScrollListener
 * then snaps to that item, or to a neighbour shifted by the ItemSpanProvider, when scrolling
 * settles or stops. All of this runs only while scrollState, which holds the layout orientation,
 * is 0 (horizontal).
 */
package app.video;

import com.google.common.base.Preconditions;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;

public class SnapRecyclerView extends RecyclerView implements View.OnTouchListener {
    /**
     * Adapter position that snapping works from. Scroll calls, snaps and touch-downs update it.
     */
    public int currentPosition = 0;
    private boolean awaitingDirection = true;
    public ViewParent parentRecyclerView = null;
    public LinearLayoutManager layoutManager;
    public RecyclerView.OnScrollListener externalScrollListener = null;
    public ItemSpanProvider itemSpanProvider;
    public View.OnTouchListener touchListener;
    public SnapScrollListener snapScrollListener;
    private boolean canScrollForward;
    private boolean canScrollBackward;
    /**
     * When false, the rest of the gesture is not passed to RecyclerView at all.
     */
    private boolean dispatchAllowed = true;
    public boolean parentResolved = false;
    public boolean snapEnabled = true;
    private float downX = 0.0f;
    private float downY = 0.0f;
    public int flingThreshold;
    /**
     * Holds the layout manager's orientation, not a scroll state; 0 means horizontal.
     */
    public int scrollState = 0;
    public int touchSlop = 5;

    // Looks up the nearest RecyclerView ancestor once, then forwards the request to it.
    private void requestParentDisallowIntercept(boolean z) {
        ViewParent parent;
        if (!this.parentResolved && this.parentRecyclerView == null && !this.parentResolved) {
            Class cls = RecyclerView.class;
            parent = getParent();
            while (parent != null && !cls.isInstance(parent)) {
                parent = parent.getParent();
            }
            // Stores null when no RecyclerView ancestor exists. parentResolved is set either way,
            // so the search runs only once per view.
            this.parentRecyclerView = (ViewParent) Optional.fromNullable((View) parent).orNull();
            this.parentResolved = true;
        }
        parent = this.parentRecyclerView;
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(z);
        }
    }

    /**
     * Recording the target lets the next snap settle on it rather than on an older position.
     */
    public final void scrollToPosition(int i) {
        super.scrollToPosition(i);
        this.currentPosition = i;
    }

    public final void smoothScrollToPosition(int i) {
        super.smoothScrollToPosition(i);
        this.currentPosition = i;
    }

    /**
     * Throws IllegalArgumentException for a non-linear manager. A null manager is accepted and
     * leaves scrollState at 0. A vertical manager (orientation 1) turns off the touch and snap
     * logic.
     */
    public final void setLayoutManager(RecyclerView.LayoutManager baseLayoutManager) {
        int i = 0;
        boolean z = baseLayoutManager == null || (baseLayoutManager instanceof LinearLayoutManager);
        Preconditions.checkArgument(z, "SnapRecyclerView only supports LinearLayoutManager");
        super.setLayoutManager(baseLayoutManager);
        this.layoutManager = (LinearLayoutManager) baseLayoutManager;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            i = linearLayoutManager.getOrientation();
        }
        this.scrollState = i;
    }

    /**
     * Only stores the listener. The real listener stays SnapScrollListener, which forwards
     * onScrolled but not scroll-state changes.
     */
    public final void setOnScrollListener(RecyclerView.OnScrollListener scrollListenerBase) {
        this.externalScrollListener = scrollListenerBase;
    }

    /**
     * Ignored with no adapter or when the position is -1.
     */
    public void snapToPosition(int i, boolean z) {
        if (this.getAdapter() != null && i != -1) {
            this.currentPosition = i;
            if (z) {
                smoothScrollToPosition(i);
            } else {
                scrollToPosition(i);
            }
        }
    }

    /**
     * Installs this view as the underlying touch listener; the public setOnTouchListener only
     * stores a delegate.
     */
    public final void setSnapEnabled(boolean z) {
        if (this.snapEnabled != z) {
            this.snapEnabled = z;
            super.setOnTouchListener(this.snapEnabled ? this : null);
        }
    }

    /**
     * Vertical layouts skip all gesture handling. On ACTION_DOWN the view notes which directions
     * it can scroll and asks the ancestor not to intercept until the direction is known.
     */
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (this.scrollState != 0) {
            return super.dispatchTouchEvent(motionEvent);
        }
        float x;
        switch (motionEvent.getAction()) {
            case 0:
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.canScrollForward = canScrollHorizontally(1);
                this.canScrollBackward = canScrollHorizontally(-1);
                this.awaitingDirection = true;
                this.dispatchAllowed = true;
                requestParentDisallowIntercept(true);
                break;
            case 2:
                // Until horizontal movement passes touchSlop, the ancestor may intercept again.
                // After that the direction is fixed for the gesture, and movement toward an end
                // this view cannot scroll further disables dispatch.
                if (this.awaitingDirection) {
                    x = motionEvent.getX() - this.downX;
                    float y = motionEvent.getY() - this.downY;
                    float abs = Math.abs(x);
                    if (abs <= ((float) this.touchSlop)) {
                        requestParentDisallowIntercept(false);
                        break;
                    }
                    boolean z;
                    this.awaitingDirection = false;
                    this.dispatchAllowed = x > 0.0f ? this.canScrollBackward : this.canScrollForward;
                    ViewParent parent = this.parentRecyclerView;
                    if (parent != null) {
                        float abs2 = Math.abs(y);
                        // The ancestor may take over when movement is mostly vertical, or when it
                        // is horizontal at an edge. For example, with dx +20, dy 4, slop 5 and
                        // item 0 fully visible, the ancestor gets the drag.
                        if (abs2 > ((float) this.touchSlop) && abs2 > abs) {
                            z = true;
                        } else {
                            z = false;
                        }
                        boolean z2;
                        if (!z) {
                            int firstVisible = this.layoutManager.findFirstCompletelyVisibleItemPosition();
                            int lastVisible = this.layoutManager.findLastCompletelyVisibleItemPosition();
                            // At the first or last item the parent may take over the horizontal drag.
                            boolean atEdge = (x > 0.0f && firstVisible == 0) || (x < 0.0f && lastVisible == ((RecyclerView.LayoutManager) this.layoutManager).getItemCount() - 1);
                            z2 = !atEdge;
                        } else {
                            z2 = false;
                        }
                        parent.requestDisallowInterceptTouchEvent(z2);
                    }
                }
                break;
            // ACTION_CANCEL restores dispatch and releases the ancestor; ACTION_UP has no case and
            // keeps the gesture's decision.
            case 3:
                this.dispatchAllowed = true;
                requestParentDisallowIntercept(false);
                break;
            default:
                break;
        }
        // Short-circuits, so when dispatch is disallowed the base class never sees the event.
        return this.dispatchAllowed && super.dispatchTouchEvent(motionEvent);
    }

    /**
     * On down, picks the child whose horizontal centre is closest to the view's centre. For
     * example, at width 1000 a child with right edge 700 and width 400 is centred at 500, distance
     * 0. Ties keep the earlier child. Returns the delegate's answer, or false if there is none.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == 0) {
            int width = getWidth() >> 1;
            int i = Integer.MAX_VALUE;
            for (int i2 = 0; i2 < getChildCount(); i2++) {
                View childAt = getChildAt(i2);
                if (Math.abs(width - (childAt.getRight() - (childAt.getWidth() >> 1))) < i) {
                    i = Math.abs(width - (childAt.getRight() - (childAt.getWidth() >> 1)));
                    this.currentPosition = getChildLayoutPosition(childAt);
                }
            }
        }
        return this.touchListener != null ? false | this.touchListener.onTouch(view, motionEvent) : false;
    }

    public final void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
    }

    /**
     * Attribute index 0 sets snapEnabled, default true. The fling threshold comes from a dimension
     * resource in pixels, cut to an int. super.setOnScrollListener makes SnapScrollListener the
     * real listener.
     */
    public SnapRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.SNAP_RECYCLER_VIEW_ATTRS);
            this.snapEnabled = obtainStyledAttributes.getBoolean(0, true);
            obtainStyledAttributes.recycle();
        }
        this.snapScrollListener = new SnapScrollListener(this);
        super.setOnTouchListener(this.snapEnabled ? this : null);
        this.flingThreshold = (int) context.getResources().getDimension(2132148262);
        super.setOnScrollListener(this.snapScrollListener);
    }
}
