package app.video;

/**
 * The scales of a press animation: where the view starts, how far it shrinks or grows while
 * pressed, and where it settles on release.
 */
public final class ScaleAnimationSpec {
    public final float startScale;
    public final float pressedScale;
    public final float endScale;

    public ScaleAnimationSpec(float startScale, float pressedScale, float endScale) {
        this.startScale = startScale;
        this.pressedScale = pressedScale;
        this.endScale = endScale;
    }
}
