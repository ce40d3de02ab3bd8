package app.video;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback of a view: a spring that scales the touched view (or the attached target) by its
 * spec, to the pressed scale on touch down and to the end scale on release.
 */
public class TouchSpringScaler {
    public ScaleAnimationSpec animationSpec;
    public SpringConfig springConfig;
    public final AnimationFrame springAnimation;
    private View target;
    private Scalable scalable;
    /** While false, touches leave the view's scale alone. */
    public boolean touchEnabled = true;

    public TouchSpringScaler(InjectorLike injector) {
        this.springAnimation = AnimatorFactory.getInstance(injector).createSpring();
        this.springAnimation.addListener(new SpringListenerAdapter() {
            @Override
            public void onAnimationUpdate(AnimationFrame spring) {
                if (scalable != null) {
                    scalable.setScale((float) spring.getCurrentValue());
                } else if (target != null) {
                    target.setScaleX((float) spring.getCurrentValue());
                    target.setScaleY((float) spring.getCurrentValue());
                }
            }
        });
    }

    /** A spring for each caller: the press handlers make theirs when first needed. */
    public static ServiceProvider getProvider(InjectorLike injector) {
        return () -> new TouchSpringScaler(injector);
    }

    /** The target to scale; the press then is its own: the spring clicks it on release. */
    public void attachTo(Scalable scalable) {
        this.scalable = scalable;
    }

    /**
     * Consumes the press only for an attached target (clicked on release); a plain view still
     * handles its own clicks. Without a spec the press scales nothing.
     */
    public boolean onTouch(View view, MotionEvent event) {
        if (!this.touchEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.target = view;
                if (this.animationSpec != null) {
                    this.springAnimation.setCurrentValue(this.animationSpec.startScale);
                    this.springAnimation.setEndValue(this.animationSpec.pressedScale);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (this.scalable != null) {
                    this.scalable.performClick();
                }
                // fall through: the spring goes back to the end scale
            case MotionEvent.ACTION_CANCEL:
                if (this.animationSpec != null) {
                    this.springAnimation.setEndValue(this.animationSpec.endScale);
                }
                break;
            default:
                break;
        }
        return this.scalable != null;
    }
}
