package app.video;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback of a view: a spring that scales the touched view by its spec, to the pressed
 * scale on touch down and to the end scale on release.
 */
public class TouchSpringScaler {
    public ScaleAnimationSpec spec;
    public final AnimationFrame springAnimation;
    private View target;

    public TouchSpringScaler(InjectorLike injector) {
        this.springAnimation = AnimatorFactory.getInstance(injector).createSpring();
        this.springAnimation.addListener(new AnimationListener3() {
            @Override
            public void onAnimationUpdate(AnimationFrame spring) {
                if (target != null) {
                    target.setScaleX((float) spring.getCurrentValue());
                    target.setScaleY((float) spring.getCurrentValue());
                }
            }
        });
    }

    /**
     * Never consumes the event, so the view still handles its own clicks.
     */
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.target = view;
                this.springAnimation.setCurrentValue(this.spec.startScale);
                this.springAnimation.setEndValue(this.spec.pressedScale);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.springAnimation.setEndValue(this.spec.endScale);
                break;
            default:
                break;
        }
        return false;
    }
}
