/*
 * A RecyclerView that keeps a caller-requested visibility separate from its real one and swaps
 * between itself and an optional empty view as the adapter's item count changes, with
 * LayoutSyncObserver triggering that check on data changes. It also scales vertical fling
 * velocity, turns off item prefetch on each layout manager passed to it, draws registered
 * decorations over its children, and relays de-duplicated scroll-state changes to scrollListeners
 * through ScrollStateRelay. Touch events pass through optional intercept, controller and gesture
 * hooks before RecyclerView sees them. Each constructor builds every final field before calling
 * setupRecyclerView, which registers the scroll relay.
 */
package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.debug.tracer.Tracer;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements DecorationRegistry so holders can be added and removed; their decorations are drawn
 * in dispatchDraw after the children.
 */
public class BetterRecyclerView extends AccessibleRecyclerView implements DecorationRegistry {
    /**
     * Mirrors the animator last passed to setItemAnimator, including null.
     */
    public ItemAnimator itemAnimator;
    /**
     * Optional view shown in place of the list when the adapter is empty; while null, the list
     * simply follows savedVisibility.
     */
    public View emptyView;
    /**
     * When set, it is called before and after each onLayout and after each onMeasure.
     */
    public RecyclerLayoutListener layoutListener;
    /**
     * Consulted first in onInterceptTouchEvent; returning true claims the gesture without asking
     * RecyclerView.
     */
    public InterceptListener interceptListener;
    /**
     * When set, its gesture tracker is reset at each ACTION_DOWN in dispatchTouchEvent.
     */
    public TouchController touchController;
    public ScrollCallback scrollCallback;
    /**
     * Set to true after each onLayout; nothing in this class clears it.
     */
    public boolean laidOut;
    public boolean pendingUpdate;
    /**
     * Read by LongPressListener; while null, long presses do nothing.
     */
    public StickerControllerHolder stickerHolder;
    /**
     * Visibility requested by callers; getVisibility reports this value even while syncVisibility
     * has hidden the list behind the empty view.
     */
    private int savedVisibility;
    /**
     * Copy of the last setClipToPadding value, returned by getClipToPadding below API 21.
     */
    private boolean clipToPaddingCompat;
    /**
     * Tracks whether touchListener is currently registered, so setScrollCallback adds or removes
     * it only when that state changes.
     */
    private boolean hasScrollCallback;
    /**
     * Passed to both gesture detectors so their timed callbacks, such as long-press detection, run
     * on the main thread.
     */
    private final Handler mainHandler;
    public final DrawCallbacks drawCallbacks;
    private final LayoutSyncObserver dataObserver;
    /**
     * Receivers of relayed scroll-state changes; the copy-on-write list lets listeners be added or
     * removed while ScrollStateRelay iterates over it.
     */
    public final CopyOnWriteArrayList scrollListeners;
    /**
     * Fed by PrimaryGestureTouchListener, which is registered only while a scroll callback is set.
     */
    public final GestureDetector primaryGestureDetector;
    /**
     * Fed by SecondaryGestureTouchListener; that listener is public and not registered here, so
     * this detector sees events only once it is added as an item touch listener.
     */
    public final GestureDetector secondaryGestureDetector;
    private final RecyclerView.OnItemTouchListener touchListener;
    public final RecyclerView.OnItemTouchListener secondaryTouchListener;
    private final ViewportListener defaultViewportListener;
    private final ViewportListener viewportListener;
    private final ScrollStateRelay scrollStateListener;
    private List decorations;
    /**
     * Last relayed scroll state; it starts at 0, RecyclerView.SCROLL_STATE_IDLE, so an initial
     * idle report is not forwarded.
     */
    public int scrollState;
    /**
     * Seed for the fling multiplier; fling copies it into scale on first use and sets scaleApplied
     * so later flings reuse that value.
     */
    public double baseScale;
    public boolean scaleInitialized;
    public double fallbackScale;
    public double scale;
    public boolean scaleApplied;

    /**
     * All three constructors repeat the same field setup, so a new field must be added to each;
     * setupRecyclerView must run last because it registers scrollStateListener.
     */
    public BetterRecyclerView(Context context) {
        super(context);
        // Built before the detectors because their constructors take it.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.drawCallbacks = new DrawCallbacks();
        this.dataObserver = new LayoutSyncObserver(this);
        this.scrollListeners = new CopyOnWriteArrayList();
        this.primaryGestureDetector = new GestureDetector(this.getContext(), new ItemTapGestureListener(this), this.mainHandler);
        this.secondaryGestureDetector = new GestureDetector(this.getContext(), new LongPressListener(this), this.mainHandler);
        this.touchListener = new PrimaryGestureTouchListener(this);
        this.secondaryTouchListener = new SecondaryGestureTouchListener(this);
        this.defaultViewportListener = new DefaultViewportListener();
        this.viewportListener = new BetterViewportListener(this);
        this.scrollStateListener = new ScrollStateRelay(this);
        this.scrollState = 0;
        this.baseScale = 1.0;
        this.scaleInitialized = false;
        this.fallbackScale = 1.0;
        this.scale = 1.0;
        this.scaleApplied = false;
        this.setupRecyclerView();
    }

    public BetterRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.drawCallbacks = new DrawCallbacks();
        this.dataObserver = new LayoutSyncObserver(this);
        this.scrollListeners = new CopyOnWriteArrayList();
        this.primaryGestureDetector = new GestureDetector(this.getContext(), new ItemTapGestureListener(this), this.mainHandler);
        this.secondaryGestureDetector = new GestureDetector(this.getContext(), new LongPressListener(this), this.mainHandler);
        this.touchListener = new PrimaryGestureTouchListener(this);
        this.secondaryTouchListener = new SecondaryGestureTouchListener(this);
        this.defaultViewportListener = new DefaultViewportListener();
        this.viewportListener = new BetterViewportListener(this);
        this.scrollStateListener = new ScrollStateRelay(this);
        this.scrollState = 0;
        this.baseScale = 1.0;
        this.scaleInitialized = false;
        this.fallbackScale = 1.0;
        this.scale = 1.0;
        this.scaleApplied = false;
        this.setupRecyclerView();
    }

    public BetterRecyclerView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.drawCallbacks = new DrawCallbacks();
        this.dataObserver = new LayoutSyncObserver(this);
        this.scrollListeners = new CopyOnWriteArrayList();
        this.primaryGestureDetector = new GestureDetector(this.getContext(), new ItemTapGestureListener(this), this.mainHandler);
        this.secondaryGestureDetector = new GestureDetector(this.getContext(), new LongPressListener(this), this.mainHandler);
        this.touchListener = new PrimaryGestureTouchListener(this);
        this.secondaryTouchListener = new SecondaryGestureTouchListener(this);
        this.defaultViewportListener = new DefaultViewportListener();
        this.viewportListener = new BetterViewportListener(this);
        this.scrollStateListener = new ScrollStateRelay(this);
        this.scrollState = 0;
        this.baseScale = 1.0;
        this.scaleInitialized = false;
        this.fallbackScale = 1.0;
        this.scale = 1.0;
        this.scaleApplied = false;
        this.setupRecyclerView();
    }

    private void setupRecyclerView() {
        ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        new ScopedProvider(1, serviceLocator);
        // Seeds savedVisibility from the real visibility, which XML attributes may already have
        // set in the super constructor.
        this.savedVisibility = super.getVisibility();
        // 131072 is ViewGroup.FOCUS_BEFORE_DESCENDANTS, so the list itself is offered focus before
        // its children.
        this.setDescendantFocusability(131072);
        this.addOnScrollListener(this.scrollStateListener);
    }

    // Shows the empty view while the adapter has no items, otherwise the list itself.
    public static void syncVisibility(BetterRecyclerView betterRecyclerView) {
        int n = 0;
        // Without an empty view, the list just takes the caller's visibility.
        if (betterRecyclerView.emptyView == null) {
            betterRecyclerView.setRecyclerViewVisibility(betterRecyclerView.savedVisibility);
        } else {
            Adapter adapter = betterRecyclerView.getAdapter();
            int n2 = 0;
            // A null adapter leaves n2 at 0, so it counts as empty.
            if (adapter != null) {
                // For a WrappedAdapter the emptiness test uses the wrapped ItemCountSource's
                // getCount instead of the wrapper's getItemCount.
                n2 = (Object) adapter instanceof WrappedAdapter ? (((ItemCountSource) ((WrappedAdapter) (Object) adapter).wrapped).getCount() > 0 ? 1 : 0) : (adapter.getItemCount() > 0 ? 1 : 0);
            }
            boolean bl = false;
            if (n2 != 0) {
                bl = true;
            }
            // n ends up 1 only when the adapter is empty.
            n = bl ? 0 : 1;
            // Example: savedVisibility VISIBLE with zero items shows the empty view and sets the
            // list GONE (8); with items the two swap. With savedVisibility GONE, both end up GONE
            // either way.
            betterRecyclerView.emptyView.setVisibility(n != 0 ? betterRecyclerView.savedVisibility : 8);
            betterRecyclerView.setRecyclerViewVisibility(n != 0 ? 8 : betterRecyclerView.savedVisibility);
        }
    }

    @Override
    public final void offsetChildrenVertical(int n) {
        // The finally block closes the trace section even if the offset throws.
        Tracer.beginSection("BetterRecyclerView.offsetChildrenVertical");
        try {
            super.offsetChildrenVertical(n);
        } finally {
            Tracer.endSection();
        }
    }

    @Override
    public final void setAdapter(Adapter adapter) {
        // Observers move from the old adapter to the new one, so the old adapter stops calling
        // back into this view once replaced.
        Adapter adapter2 = this.getAdapter();
        if (adapter2 != null) {
            adapter2.unregisterAdapterDataObserver(this.dataObserver);
            adapter2.unregisterAdapterDataObserver(this.defaultViewportListener);
            adapter2.unregisterAdapterDataObserver(this.viewportListener);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.defaultViewportListener);
            adapter.registerAdapterDataObserver(this.dataObserver);
            adapter.registerAdapterDataObserver(this.viewportListener);
        }
        // Runs after registration so the empty view matches the new adapter immediately, before it
        // reports any change.
        BetterRecyclerView.syncVisibility(this);
    }

    @Override
    public final void swapAdapter(Adapter adapter, boolean bl) {
        // Same observer hand-over as setAdapter, around RecyclerView.swapAdapter.
        Adapter adapter2 = this.getAdapter();
        if (adapter2 != null) {
            adapter2.unregisterAdapterDataObserver(this.dataObserver);
            adapter2.unregisterAdapterDataObserver(this.defaultViewportListener);
            adapter2.unregisterAdapterDataObserver(this.viewportListener);
        }
        super.swapAdapter(adapter, bl);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.defaultViewportListener);
            adapter.registerAdapterDataObserver(this.dataObserver);
            adapter.registerAdapterDataObserver(this.viewportListener);
        }
        BetterRecyclerView.syncVisibility(this);
    }

    @Override
    public final void setLayoutManager(LayoutManager layoutManager) {
        // Prefetch is turned off before the manager is attached; the check only skips a redundant
        // setter call.
        if (layoutManager != null && false != layoutManager.isItemPrefetchEnabled()) {
            layoutManager.setItemPrefetchEnabled(false);
        }
        super.setLayoutManager(layoutManager);
    }

    @Override
    public final void setItemAnimator(ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
        super.setItemAnimator(itemAnimator);
    }

    @Override
    public boolean fling(int n, int n2) {
        // On the first fling baseScale is reset to 1.0 if never initialized, then copied into
        // scale once; later edits to baseScale have no effect while scaleApplied stays true.
        if (!this.scaleApplied) {
            if (!this.scaleInitialized) {
                this.baseScale = 1.0;
                this.scaleInitialized = true;
            }
            this.scale = this.baseScale;
            this.scaleApplied = true;
        }
        // Only vertical velocity is scaled. Example: scale 0.5 and velocity 3000 passes 1500; the
        // cast truncates toward zero, so -3001 becomes -1500.
        return super.fling(n, (int) (n2 * this.scale));
    }

    public final CustomLayoutManager getCustomLayoutManager() {
        // Throws IllegalStateException when the manager is not a CustomLayoutManager, including
        // when it is null, since instanceof is false for null.
        Preconditions.checkState(getLayoutManager() instanceof CustomLayoutManager);
        return (CustomLayoutManager) getLayoutManager();
    }

    public final void scrollToPositionWithOffset(int n, int n2) {
        // Does nothing while layout is suppressed; otherwise the running scroll is stopped first
        // so it cannot override the new position.
        if (!super.isLayoutSuppressed()) {
            this.stopScroll();
            if (getLayoutManager() != null) {
                // Any non-null manager other than CustomLayoutManager fails the precondition here,
                // while a null one only logs an error.
                this.getCustomLayoutManager().scrollTo(n, n2);
            } else {
                AndroidLogger.error("BetterRecyclerView", "Cannot scroll to position without a LayoutManager set. Call setLayoutManager with a non-null argument.");
            }
        }
    }

    public final void setScrollCallback(ScrollCallback scrollCallback) {
        // touchListener is added when the first non-null callback arrives and removed when the
        // callback is cleared, so the primary detector sees events only while a callback exists;
        // swapping one non-null callback for another leaves the registration unchanged.
        if (scrollCallback == null && this.hasScrollCallback) {
            RecyclerView.OnItemTouchListener touchListener = this.touchListener;
            this.removeOnItemTouchListener(touchListener);
        }
        if (!(this.hasScrollCallback || scrollCallback == null)) {
            RecyclerView.OnItemTouchListener touchListener = this.touchListener;
            this.addOnItemTouchListener(touchListener);
        }
        this.scrollCallback = scrollCallback;
        boolean bl = scrollCallback != null;
        this.hasScrollCallback = bl;
    }

    @Override
    public final void addDecoration(DecorationHolder decorationHolder) {
        // The list is created on first add; duplicates are kept, so a holder added twice is drawn
        // twice.
        if (this.decorations == null) {
            this.decorations = new ArrayList();
        }
        this.decorations.add(decorationHolder);
    }

    @Override
    public final void removeDecoration(DecorationHolder decorationHolder) {
        List list = this.decorations;
        if (list != null) {
            // List.remove drops only the first equal entry; removing before any add is a no-op.
            list.remove(decorationHolder);
        }
    }

    @Override
    public final boolean canScrollVertically(int n) {
        // Only upward checks (negative direction) with a layout manager and at least one child get
        // custom handling; everything else defers to RecyclerView.
        if (n < 0 && getLayoutManager() != null && this.getChildCount() > 0) {
            // With clipToPadding off, children may sit inside the top padding, so the top counts
            // as reached only when the first child is at or below paddingTop.
            int n2 = this.getClipToPadding() ? 0 : this.getPaddingTop();
            boolean atTop = this.getChildAt(0).getTop() >= n2;
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager instanceof CustomLayoutManager) {
                // A positive scroll offset or a first visible position above 0 means content lies
                // above, whatever the first child's top is.
                if (((CustomLayoutManager) layoutManager).getScrollOffset() > 0) {
                    return true;
                }
            } else if (layoutManager instanceof LinearLayoutManager) {
                if (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() > 0) {
                    return true;
                }
            } else {
                // Layout managers of other types skip the custom check entirely.
                return super.canScrollVertically(n);
            }
            // At the first item, upward scrolling is possible only if that child starts above the
            // limit. Example: clipToPadding off, paddingTop 16, first child top 10 gives atTop
            // false, so this returns true.
            return !atTop;
        }
        return super.canScrollVertically(n);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Decorations draw after super so they appear over the children, in the order they were
        // added.
        super.dispatchDraw(canvas);
        if (this.decorations != null) {
            int n = this.decorations.size();
            for (int i = 0; i < n; ++i) {
                ((DecorationHolder) this.decorations.get(i)).decoration.onDrawOver(canvas, this);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Adapter adapter = this.getAdapter();
        // While the adapter is a DragLockable whose hasMore returns true, every touch event is
        // refused and none reach children or RecyclerView.
        if (adapter instanceof DragLockable && ((DragLockable) adapter).hasMore()) {
            return false;
        }
        // ACTION_DOWN (0) starts a new gesture, so the controller's tracked pointers are reset
        // before RecyclerView sees it.
        if (this.touchController != null && motionEvent.getActionMasked() == 0) {
            this.touchController.controller.gestureTracker.resetPointers();
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void draw(Canvas canvas) {
        Tracer.beginSection("BetterRecyclerView.draw");
        try {
            int n;
            try {
                // A NullPointerException from drawing is rethrown as a RuntimeException whose
                // message lists the child count and the children, with the original as its cause.
                super.draw(canvas);
            }
            catch (NullPointerException nullPointerException) {
                n = this.getChildCount();
                ArrayList arrayList = new ArrayList(n);
                for (int i = 0; i < n; ++i) {
                    arrayList.add(this.getChildAt(i));
                }
                throw new RuntimeException(new StringBuilder("Expected:").append(n).append(" Children:").append(arrayList).toString(), nullPointerException);
            }
            // drawCallbacks run only after a successful super.draw; the trace section closes
            // either way.
            this.drawCallbacks.dispatch();
        } finally {
            Tracer.endSection();
        }
    }

    @Override
    public final boolean getClipToPadding() {
        // From API 21 the platform getter is used; below it the value kept by setClipToPadding is
        // returned.
        if (Build.VERSION.SDK_INT >= 21) {
            return super.getClipToPadding();
        }
        return this.clipToPaddingCompat;
    }

    /**
     * Returns the real visibility, which can differ from getVisibility while the list is hidden
     * behind the empty view.
     */
    public int getRecyclerViewVisibility() {
        return super.getVisibility();
    }

    @Override
    public final int getVisibility() {
        return this.savedVisibility;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // The intercept listener is asked first; RecyclerView decides only when it declines or is
        // absent.
        boolean bl = this.interceptListener != null ? this.interceptListener.onInterceptTouchEvent(motionEvent) : false;
        return !bl ? super.onInterceptTouchEvent(motionEvent) : bl;
    }

    @Override
    public void onLayout(boolean bl, int n, int n2, int n3, int n4) {
        // laidOut is set between the two listener calls, so onAfterLayout already sees it true.
        if (this.layoutListener != null) {
            this.layoutListener.onBeforeLayout(this);
        }
        super.onLayout(bl, n, n2, n3, n4);
        this.laidOut = true;
        if (this.layoutListener != null) {
            this.layoutListener.onAfterLayout(this);
        }
    }

    @Override
    public void onMeasure(int n, int n2) {
        // onMeasured fires after super, so the measured size is already set when the listener
        // runs.
        super.onMeasure(n, n2);
        if (this.layoutListener != null) {
            this.layoutListener.onMeasured();
        }
    }

    @Override
    public final void setClipToPadding(boolean bl) {
        // Stored for the pre-21 getter path as well as passed on.
        this.clipToPaddingCompat = bl;
        super.setClipToPadding(bl);
    }

    @Override
    public final void setVisibility(int n) {
        // Records the request and lets syncVisibility decide what is shown, so
        // setVisibility(VISIBLE) with an empty adapter and an empty view shows the empty view and
        // keeps the list GONE.
        this.savedVisibility = n;
        BetterRecyclerView.syncVisibility(this);
    }

    /**
     * Bypasses the override so syncVisibility can change the real visibility without overwriting
     * savedVisibility.
     */
    private void setRecyclerViewVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
