/*
 * Builds a single spring animator at construction from the animator factory found through the
 * context's service locator; every instance uses the same fixed spring config.
 */
package app.video;

import android.content.Context;

public final class SpringAnimationController implements ContextInjectable {
    private static final SpringConfig SPRING_CONFIG;
    public RichDocumentPresenter presenter;
    public final Context context;
    public AnimatorFactory animatorFactory;
    public AnimationFrame springAnimator;

    static {
        SPRING_CONFIG = SpringConfig.of(3.0f, 1.0f);
    }

    public SpringAnimationController(Context context) {
        this.context = context;
        this.animatorFactory = AnimatorFactory.getInstance(ServiceLocator.get(this.context));
        AnimationFrame animator = this.animatorFactory.createAnimator();
        animator.setConfig(SPRING_CONFIG);
        // The start value 0, rest threshold 0.001 and clamping off are all set before activate;
        // the constructor leaves presenter unset.
        animator.setCurrentValue(0.0);
        animator.restThreshold = 0.001f;
        animator.clampingEnabled = false;
        animator.activate();
        this.springAnimator = animator;
    }
}
