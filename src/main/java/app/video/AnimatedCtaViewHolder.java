/*
 * View holder for an animated call-to-action button. At construction it wires a CtaController and
 * a press ScaleAnimator from the context's ServiceLocator, then attaches the animator and a click
 * listener to the view.
 */
package app.video;

import android.view.View;

public final class AnimatedCtaViewHolder extends BaseViewHolder implements BlockView {

    /**
     * One spec instance is shared by the animator of every holder.
     */
    public static final ScaleSpec pressedScale = new ScaleSpec(1.0f, 0.95f, 1.0f);
    public CtaController ctaBlock;
    public ScaleAnimator pressAnimator;

    public AnimatedCtaViewHolder(View view) {
        super(view);

        ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());

        this.ctaBlock = CtaController.from(serviceLocator);
        this.pressAnimator = new ScaleAnimator(serviceLocator);

        // The view must be an AnimatedButtonView; any other view fails this cast.
        AnimatedButtonView animatedButtonView = (AnimatedButtonView) this.getView();

        ScaleAnimator animator = this.pressAnimator;
        animator.scaleSpec = pressedScale;
        animatedButtonView.setAnimator(animator);
        animatedButtonView.setOnClickListener(new BlockClickListener(this));
    }
}
