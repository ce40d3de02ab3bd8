package app.video;

public final class LayoutUtils {
    /**
     * The private constructor prevents instances; the class holds no other members.
     */
    private LayoutUtils() {
    }
}
