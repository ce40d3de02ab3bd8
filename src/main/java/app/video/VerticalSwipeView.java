/*
 * Lets the user drag a content view downward and, on release, either slides it one view height
 * down or springs it back to 0, fading the background alpha with the offset. onInterceptTouchEvent
 * moves touchState from IDLE to PRESSED on a DOWN and to DRAGGING on a downward move past the
 * slop, unless the content claims the gesture; onTouchEvent then follows the finger and picks
 * dismissal or snap-back from release velocity or position. animateDismiss runs the spring with a
 * VerticalSpringListener, and settleContent posts the bus events once the content reaches its
 * target.
 */
package app.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import androidx.core.content.ContextCompat;

public class VerticalSwipeView extends BaseCtaButton implements ToastPresenter {
    private static final SpringConfig SPRING_CONFIG = SpringConfig.of(280.0d, 30.0d);

    /**
     * Resolved from a color resource; only its RGB is used, with alpha set by updateBackground.
     */
    private int backgroundColor;

    public View contentView;

    public ViewVisibilityTracker swipeConfig;

    public AnimatorFactory animatorFactory;

    public BlockEventBus eventDispatcher;

    /**
     * Only the vertical start is kept, so the swipe test ignores sideways movement.
     */
    private float downY;
    private float lastY;
    private VelocityTracker velocityTracker;

    public OverlayManager overlayManager;

    private AnimationFrame springAnimator;

    /**
     * canSnapBack lets the spring run for snap-back and canDismiss for dismissal; canDismiss false
     * also turns off touch handling.
     */
    private boolean canSnapBack = true;
    private boolean canDismiss = true;

    private boolean interceptingChild = false;
    private boolean touchEnabled = true;
    /**
     * Set by the first snap-back that settles, so DismissEndEvent is posted at most once per view.
     */
    private boolean dismissRequested = false;

    /**
     * IDLE, then PRESSED on a DOWN in onInterceptTouchEvent, then DRAGGING on a qualifying
     * downward move; UP or CANCEL return it to IDLE.
     */
    private Integer touchState = ComponentType.IDLE;

    /**
     * The field initializer runs after the superclass constructor and before each constructor
     * body, so touchSlop is ready before initAnimator.
     */
    private final int touchSlop = getResources().getDimensionPixelSize(2132148225);

    /**
     * Fills the service fields from the context's ServiceLocator; it must run before initAnimator,
     * which uses animatorFactory.
     */
    private static final void injectDependencies(Context context, VerticalSwipeView bsy) {
        ServiceLocator injector = ServiceLocator.get(context);
        bsy.eventDispatcher = BlockEventBus.get(injector);
        bsy.animatorFactory = AnimatorFactory.getInstance(injector);
        bsy.swipeConfig = ViewVisibilityTracker.getInstance(injector);
        bsy.overlayManager = OverlayManager.getInstance(injector);
    }

    /**
     * Prepares the spring and velocity tracker and registers the one-shot slide-up layout
     * listener.
     */
    private void initAnimator() {
        backgroundColor = ContextCompat.getColor(getContext(), 2131099770);
        velocityTracker = VelocityTracker.obtain();
        AnimationFrame frame = animatorFactory.createAnimation();
        frame.setConfig(SPRING_CONFIG);
        frame.setVelocity(1250.0d);
        frame.enabled = true;
        frame.reset();
        springAnimator = frame;
        addOnLayoutChangeListener(new VerticalLayoutListener(this));
    }

    public VerticalSwipeView(Context context) {
        super(context);
        injectDependencies(getContext(), this);
        initAnimator();
    }

    public VerticalSwipeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        injectDependencies(getContext(), this);
        initAnimator();
    }

    public VerticalSwipeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        injectDependencies(getContext(), this);
        initAnimator();
    }

    public static void updateBackground(VerticalSwipeView bsy) {
        View view = bsy.contentView;
        if (view != null) {
            // Alpha comes from the raw Y: height 1600 and Y 400 give (1 - 0.25) * 255 = 191.
            // Nothing changes while there is no content.
            bsy.setBackgroundColor(Color.argb((int) ((1.0f - (Math.abs(view.getY()) / ((float) bsy.getHeight()))) * 255.0f), Color.red(bsy.backgroundColor), Color.green(bsy.backgroundColor), Color.blue(bsy.backgroundColor)));
        }
    }

    /**
     * No damping here; X is pinned to 0 on every update so the content only moves vertically, and
     * null content is ignored.
     */
    public static void setContentY(VerticalSwipeView bsy, float y) {
        View view = bsy.contentView;
        if (view != null) {
            view.setX(0.0f);
            bsy.contentView.setY(y);
        }
    }

    public static void settleContent(VerticalSwipeView bsy, float targetOffset, boolean dismissing) {
        setContentY(bsy, targetOffset);
        if (dismissing) {
            ((EventBus) bsy.eventDispatcher).post(new DismissStartEvent());
        }
        // Detaching the spring listener stops later frames from moving the content.
        bsy.springAnimator.listeners.clear();
        if (!dismissing && !bsy.dismissRequested) {
            bsy.dismissRequested = true;
            ((EventBus) bsy.eventDispatcher).post(new DismissEndEvent());
        }
    }

    public final void animateDismiss(boolean dismiss, float velocity) {
        // Dismissal aims one view height down and snap-back aims at 0.
        float height = dismiss ? (float) getHeight() : 0.0f;
        // If the direction's flag is off, the content jumps to the target without animation and no
        // SnapBackEvent is posted; with no content and the flag on, nothing happens at all.
        if ((dismiss || canSnapBack) && (!dismiss || canDismiss)) {
            View view = contentView;
            if (view != null) {
                double y = (double) view.getY();
                springAnimator.setVelocity((double) velocity);
                springAnimator.addListener(new VerticalSpringListener(this, height, dismiss));
                springAnimator.setCurrentValue(y);
                springAnimator.setEndValue((double) height);
                return;
            }
            return;
        }
        settleContent(this, height, dismiss);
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
        // Uses a fixed 1250 px/s starting velocity and is still subject to canDismiss.
        animateDismiss(true, 1250.0f);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            // Even on this early return the finally block records lastY.
            if (!touchEnabled || overlayManager.getCurrentOverlay() != null || !canDismiss || !swipeConfig.visible) {
                return false;
            }
            View view = contentView;
            if (view == null) {
                return super.onInterceptTouchEvent(motionEvent);
            }
            boolean held = false;
            // held is true while interceptingChild is set, the content claims the event, or the
            // content is TopSwipeAware and asks to swipe to the top first; it is kept in
            // interceptingChild until UP or CANCEL clears it.
            if (interceptingChild || ((view instanceof SwipeTouchConsumer) && ((SwipeTouchConsumer) view).consumesTouchEvent(motionEvent))) {
                held = true;
            } else {
                View content = contentView;
                if ((content instanceof TopSwipeAware) && ((TopSwipeAware) content).shouldFirstSwipeToTheTop()) {
                    held = true;
                }
                interceptingChild = held;
            }
            interceptingChild = held;
            // A held gesture passes through untouched, except UP and CANCEL, which reset the
            // state.
            if (held && motionEvent.getAction() != MotionEvent.ACTION_UP && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
                return false;
            }
            // A DOWN only starts tracking; returning false leaves the gesture with the children
            // for now.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && touchState == ComponentType.IDLE) {
                velocityTracker.clear();
                velocityTracker.addMovement(motionEvent);
                touchState = ComponentType.PRESSED;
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
                // Only downward moves of at least touchSlop qualify; upward or small moves stay
                // PRESSED, so a later downward move can still start a drag. Example with slop 24:
                // dy 30 drags, dy -30 waits.
                if (Math.abs(motionEvent.getY() - downY) < ((float) touchSlop) || motionEvent.getY() - downY < 0.0f) {
                    return false;
                }
                touchState = ComponentType.DRAGGING;
                // The first drag step applies the delta since the last event, and returning true
                // takes the gesture.
                setContentY(this, (motionEvent.getY() + contentView.getY()) - lastY);
                updateBackground(this);
            }
            return true;
        } finally {
            lastY = motionEvent.getY();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (touchEnabled && overlayManager.getCurrentOverlay() == null && canDismiss && swipeConfig.visible) {
            if (contentView == null) {
                return super.onTouchEvent(motionEvent);
            }
            velocityTracker.addMovement(motionEvent);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && touchState == ComponentType.DRAGGING) {
                touchState = ComponentType.IDLE;
                velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = velocityTracker.getYVelocity();
                // Half the height with integer division, so 1601 gives 800.
                float height = (float) (getHeight() / 2);
                // Example height 1600: a 3400 px/s downward fling projects 850 ≥ 800 and
                // dismisses, as does a release with the content below Y 800; anything else springs
                // back.
                boolean flung = 0.25f * yVelocity >= height;
                if (flung || contentView.getY() > height) {
                    animateDismiss(true, yVelocity);
                    return true;
                }
                animateDismiss(false, yVelocity);
                return true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL && touchState == ComponentType.DRAGGING) {
                touchState = ComponentType.IDLE;
                // A cancelled drag always springs back with no velocity.
                animateDismiss(false, 0.0f);
                return true;
            } else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE || touchState != ComponentType.DRAGGING) {
                return false;
            } else {
                // lastY is updated here because this path does not pass through the finally block
                // in onInterceptTouchEvent.
                setContentY(this, (motionEvent.getY() + contentView.getY()) - lastY);
                updateBackground(this);
                lastY = motionEvent.getY();
                return true;
            }
        }
        return false;
    }
}
