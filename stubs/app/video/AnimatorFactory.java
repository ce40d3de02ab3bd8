package app.video;

/* Stand-in for the spring animation library (the maker's, outside code). */
/** Makes springs, which move on the display's frames. */
public class AnimatorFactory {

    public static AnimatorFactory getInstance(InjectorLike injector) {
        return new AnimatorFactory();
    }

    public static AnimatorFactory get(InjectorLike injector) {
        return getInstance(injector);
    }

    public AnimationFrame createAnimation() {
        return new AnimationFrame();
    }

    public AnimationFrame create() {
        return createAnimation();
    }

    public AnimationFrame createAnimator() {
        return createAnimation();
    }

    public AnimationFrame createSpring() {
        return createAnimation();
    }
}
