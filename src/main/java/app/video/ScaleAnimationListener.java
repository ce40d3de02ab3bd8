/*
 * Shrinks a result item view while a spring animation runs.
 */
package app.video;

public final class ScaleAnimationListener extends SpringListenerAdapter {
    public final ContentSearchResultItemView view;

    public ScaleAnimationListener(ContentSearchResultItemView contentSearchResultItemView) {
        this.view = contentSearchResultItemView;
    }

    @Override
    public final void onAnimationUpdate(AnimationFrame animationFrame) {
        // Scale falls linearly with progress: 0 gives 1.0, 0.5 gives 0.925 and 1 gives 0.85. Both
        // axes get the same value.
        float progress = 1.0f - (((float) animationFrame.getProgress()) * 0.15f);
        this.view.setScaleX(progress);
        this.view.setScaleY(progress);
    }
}
