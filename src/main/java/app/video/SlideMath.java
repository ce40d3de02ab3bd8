package app.video;

/**
 * Arithmetic of sliding views.
 */
public final class SlideMath {
    private SlideMath() {
    }

    /** value limited to the range min to max. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
