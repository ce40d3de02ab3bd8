package app.video;

/* Stand-in for the spring animation library (the maker's, outside code). */
/** A spring listener that overrides only what it needs: each move, and the coming to rest. */
public abstract class SpringListenerAdapter {

    public void onUpdate(AnimationFrame spring) {
        onAnimationUpdate(spring);
    }

    public void onAnimationUpdate(AnimationFrame spring) {
    }

    public void onEnd(AnimationFrame spring) {
    }
}
