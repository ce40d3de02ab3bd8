/*
 * Lets the user drag a content view sideways and, on release, either sends it one width off-screen
 * or springs it back to 0, fading the background alpha with the offset. onInterceptTouchEvent
 * moves touchState from IDLE to PRESSED on a DOWN and to DRAGGING on a mostly horizontal move past
 * the slop, then onTouchEvent follows the finger and picks dismissal or snap-back from release
 * velocity or position. animateDismiss runs the spring with a HorizontalSpringListener, which
 * moves the content each frame and calls settleContent at the end to post bus events. RTL mirrors
 * every direction.
 */
package app.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import androidx.core.content.ContextCompat;

/**
 * A view to handle horizontal swipe to dismiss.
 */
public class HorizontalSwipeView extends BaseCtaButton implements ToastPresenter {
    public static final SpringConfig SPRING_CONFIG = SpringConfig.of(280.0d, 30.0d);

    /**
     * Resolved from a color resource at init; only its RGB is used, with alpha recomputed from the
     * content offset by updateBackground.
     */
    private int backgroundColor;

    /**
     * Position of the gesture's ACTION_DOWN, used to measure slop and direction of later moves.
     */
    private float downX;
    private float downY;
    /**
     * X of the last event seen; each drag step moves the content by the difference from it.
     */
    private float lastX;
    private VelocityTracker velocityTracker;

    public View contentView;

    /**
     * Read once from settings during init and not refreshed afterwards.
     */
    public boolean isRtl;

    public ViewVisibilityTracker swipeConfig;

    public AnimatorFactory animatorFactory;

    /**
     * Set by the first snap-back that settles, so DismissEndEvent is posted at most once.
     */
    private boolean dismissRequested;

    public BlockEventBus eventDispatcher;

    /**
     * IDLE until a DOWN in onInterceptTouchEvent makes it PRESSED, then DRAGGING once a move
     * qualifies as a horizontal swipe; UP, CANCEL or a rejected move return it to IDLE.
     */
    private Integer touchState = ComponentType.IDLE;

    public OverlayManager overlayManager;

    public AccessibilityUtils settings;

    /**
     * swipeEnabled lets the spring run for snap-back and dismissEnabled for dismissal;
     * dismissEnabled false also turns off touch handling.
     */
    public boolean swipeEnabled = true;
    public boolean dismissEnabled = true;

    public AnimationFrame springAnimator;

    /**
     * Set once the content claims an event through SwipeTouchConsumer; cleared on UP or CANCEL, or
     * when the tracker reports not visible.
     */
    private boolean interceptingChild = false;
    private boolean touchEnabled = true;

    private final int touchSlop;

    // Offsets past the resting edge are stored damped by a factor of 10.
    private float getDampedX(View view) {
        float x = view.getX();
        if (isRtl ? x > 0.0f : x < 0.0f) {
            x *= 10.0f;
        }
        return x;
    }

    /**
     * Resolves services from the context's ServiceLocator, builds the spring and registers the
     * one-shot slide-in layout listener; every constructor calls it after touchSlop is set.
     */
    private void initDependencies() {
        ServiceLocator injector = ServiceLocator.get(getContext());
        animatorFactory = AnimatorFactory.getInstance(injector);
        eventDispatcher = BlockEventBus.get(injector);
        overlayManager = OverlayManager.getInstance(injector);
        settings = AccessibilityUtils.getInstance(injector);
        GatekeeperStore2.getInstance(injector);
        swipeConfig = ViewVisibilityTracker.getInstance(injector);
        isRtl = settings.isRtl();
        velocityTracker = VelocityTracker.obtain();
        // The spring gets the shared config and a starting velocity and is reset before any
        // animateDismiss uses it.
        AnimationFrame frame = animatorFactory.createAnimation();
        frame.setConfig(SPRING_CONFIG);
        frame.setVelocity(1250.0d);
        frame.enabled = true;
        frame.reset();
        springAnimator = frame;
        backgroundColor = ContextCompat.getColor(getContext(), 2131099770);
        addOnLayoutChangeListener(new HorizontalLayoutListener(this));
    }

    public static void updateBackground(HorizontalSwipeView swipeView) {
        // Alpha falls linearly with the logical offset: width 1000 and offset 250 give (1 - 0.25)
        // * 255 = 191, so the background fades as the content leaves.
        swipeView.setBackgroundColor(Color.argb((int) ((1.0f - (Math.abs(swipeView.getDampedX(swipeView.contentView)) / ((float) swipeView.getWidth()))) * 255.0f), Color.red(swipeView.backgroundColor), Color.green(swipeView.backgroundColor), Color.blue(swipeView.backgroundColor)));
    }

    /**
     * Takes a logical offset and stores it damped, which getDampedX undoes; in LTR a value of -40
     * is set as -4.
     */
    public static void setContentX(HorizontalSwipeView swipeView, float x) {
        if (swipeView.isRtl ? x > 0.0f : x < 0.0f) {
            x /= 10.0f;
        }
        swipeView.contentView.setX(x);
    }

    /**
     * Puts the content at x. dismiss posts DismissStartEvent; otherwise DismissEndEvent goes at most
     * once per view, because dismissRequested is never cleared.
     */
    public static void settleContent(HorizontalSwipeView swipeView, float x, boolean dismiss) {
        setContentX(swipeView, x);
        if (dismiss) {
            ((EventBus) swipeView.eventDispatcher).post(new DismissStartEvent());
        }
        // Detaching every spring listener stops the animation from moving the content; the next
        // animateDismiss adds a fresh one.
        swipeView.springAnimator.listeners.clear();
        if (!dismiss && !swipeView.dismissRequested) {
            swipeView.dismissRequested = true;
            ((EventBus) swipeView.eventDispatcher).post(new DismissEndEvent());
        }
    }

    /**
     * dismiss picks dismissal, aimed one width off-screen (negative in RTL), or snap back, aimed at
     * 0; velocity is the starting velocity in px/s.
     */
    public static void animateDismiss(HorizontalSwipeView swipeView, boolean dismiss, float velocity) {
        float width;
        if (swipeView.isRtl) {
            width = dismiss ? (float) (-swipeView.getWidth()) : 0.0f;
        } else {
            width = dismiss ? (float) swipeView.getWidth() : 0.0f;
        }
        // The spring runs for snap-back only when swipeEnabled and for dismissal only when
        // dismissEnabled; otherwise SnapBackEvent is posted and the content jumps straight to the
        // target.
        if ((dismiss || swipeView.swipeEnabled) && (!dismiss || swipeView.dismissEnabled)) {
            // The spring works in logical units from the undamped offset; setContentX applies
            // damping again on each frame.
            float dampedX = swipeView.getDampedX(swipeView.contentView);
            swipeView.springAnimator.setVelocity((double) velocity);
            swipeView.springAnimator.addListener(new HorizontalSpringListener(swipeView, width, dismiss));
            swipeView.springAnimator.setCurrentValue((double) dampedX);
            swipeView.springAnimator.setEndValue((double) width);
            return;
        }
        ((EventBus) swipeView.eventDispatcher).post(new SnapBackEvent());
        settleContent(swipeView, width, dismiss);
    }

    public HorizontalSwipeView(Context context) {
        super(context);
        // Dimension resource read into touchSlop, the distance a press must travel before a swipe
        // is considered.
        touchSlop = getResources().getDimensionPixelSize(2132148225);
        initDependencies();
    }

    public HorizontalSwipeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        touchSlop = getResources().getDimensionPixelSize(2132148225);
        initDependencies();
    }

    public HorizontalSwipeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        touchSlop = getResources().getDimensionPixelSize(2132148225);
        initDependencies();
    }

    @Override
    public final void setContentView(View view) {
        contentView = view;
    }

    @Override
    public final void setTouchable(boolean touchable) {
        touchEnabled = touchable;
    }

    @Override
    public final void dismiss() {
        // Uses a fixed 1250 px/s starting velocity and is still subject to dismissEnabled.
        animateDismiss(this, true, 1250.0f);
    }

    @Override
    public final void onDetachedFromWindow() {
        // HorizontalSpringListener also skips settling once the view is detached.
        springAnimator.reset();
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Touch is handled only while touch is enabled, no overlay is current, dismissal is
        // enabled and the tracker is visible.
        if (touchEnabled && overlayManager.getCurrentOverlay() == null && dismissEnabled && swipeConfig.visible) {
            if (contentView == null) {
                return super.onTouchEvent(motionEvent);
            }
            velocityTracker.addMovement(motionEvent);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && touchState == ComponentType.DRAGGING) {
                touchState = ComponentType.IDLE;
                // computeCurrentVelocity(1000) gives px/s, and 0.25 times that approximates travel
                // over a quarter second.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float projected = 0.25f * xVelocity;
                int width = isRtl ? (-getWidth()) / 2 : getWidth() / 2;
                // The threshold is half the width, negated in RTL. Example LTR width 1000: a 2400
                // px/s fling projects 600 ≥ 500 and dismisses, as does a slow release at offset
                // 520; anything else snaps back.
                boolean flungPastHalf = isRtl ? ((float) width) >= projected : ((float) width) <= projected;
                boolean draggedPastHalf = isRtl ? ((float) width) > getDampedX(contentView) : ((float) width) < getDampedX(contentView);
                if (flungPastHalf || draggedPastHalf) {
                    animateDismiss(this, true, xVelocity);
                } else {
                    animateDismiss(this, false, xVelocity);
                }
                return true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL && touchState == ComponentType.DRAGGING) {
                // A cancelled drag always springs back with no velocity.
                touchState = ComponentType.IDLE;
                animateDismiss(this, false, 0.0f);
                return true;
            } else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE || touchState != ComponentType.DRAGGING) {
                return false;
            } else {
                // Adds this move's delta to the logical offset; lastX is updated here because this
                // path does not pass through the finally block in onInterceptTouchEvent.
                setContentX(this, (motionEvent.getX() + getDampedX(contentView)) - lastX);
                updateBackground(this);
                lastX = motionEvent.getX();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // When the tracker is not visible the gesture state is reset. The request goes to the
        // parent without calling the superclass.
        if (!swipeConfig.visible) {
            touchState = ComponentType.IDLE;
            interceptingChild = false;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // The finally block records lastX for every event, including early returns.
        try {
            if (touchEnabled && overlayManager.getCurrentOverlay() == null && dismissEnabled && swipeConfig.visible) {
                View view = contentView;
                if (view == null) {
                    return super.onInterceptTouchEvent(motionEvent);
                }
                // Once set, interceptingChild stays true for the rest of the gesture even if the
                // content stops claiming events.
                interceptingChild = interceptingChild || ((view instanceof SwipeTouchConsumer) && ((SwipeTouchConsumer) view).consumesTouchEvent(motionEvent));
                // While the content holds the gesture nothing is intercepted; UP and CANCEL fall
                // through so the state can reset.
                if (interceptingChild && motionEvent.getAction() != MotionEvent.ACTION_UP && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                // A DOWN only starts tracking; returning false lets children receive the gesture
                // until a move qualifies.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && touchState == ComponentType.IDLE) {
                    velocityTracker.clear();
                    velocityTracker.addMovement(motionEvent);
                    touchState = ComponentType.PRESSED;
                    downX = motionEvent.getX();
                    downY = motionEvent.getY();
                    return false;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE || touchState != ComponentType.PRESSED) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        touchState = ComponentType.IDLE;
                        interceptingChild = false;
                    }
                    return super.onInterceptTouchEvent(motionEvent);
                } else {
                    velocityTracker.addMovement(motionEvent);
                    float absDx = Math.abs(motionEvent.getX() - downX);
                    float absDy = Math.abs(motionEvent.getY() - downY);
                    // Movement inside the slop on both axes keeps waiting in PRESSED.
                    if (absDx < ((float) touchSlop) && absDy < ((float) touchSlop)) {
                        return false;
                    }
                    // Mostly vertical moves give up the swipe for the rest of the gesture, since
                    // horizontal travel must exceed twice the vertical. Example: dx 30 with dy 15
                    // gives 30 ≥ 30 and is rejected; dx 40 with dy 15 qualifies once past the
                    // slop.
                    if ((absDx < ((float) touchSlop) && absDy > ((float) touchSlop)) || absDy * 2.0f >= absDx) {
                        touchState = ComponentType.IDLE;
                        return false;
                    }
                    // Returning true takes the gesture from the children, and the first step
                    // applies the delta since the last event.
                    touchState = ComponentType.DRAGGING;
                    setContentX(this, (motionEvent.getX() + getDampedX(contentView)) - lastX);
                    updateBackground(this);
                    return true;
                }
            } else {
                return false;
            }
        } finally {
            lastX = motionEvent.getX();
        }
    }
}
