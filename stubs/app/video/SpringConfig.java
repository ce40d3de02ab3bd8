package app.video;

/* Stand-in for the spring animation library (the maker's, outside code). */
/**
 * A spring's tension and friction (see AnimationFrame).
 */
public final class SpringConfig {
    public final double tension;
    public final double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }

    public static SpringConfig of(double tension, double friction) {
        return new SpringConfig(tension, friction);
    }
}
