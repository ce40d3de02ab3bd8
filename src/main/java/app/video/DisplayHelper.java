package app.video;

import android.view.View;

/**
 * Lays out an annotation's text: its direction and its alignment.
 */
public final class DisplayHelper {
    private static DisplayHelper instance;

    public static synchronized DisplayHelper get(InjectorLike injector) {
        if (instance == null) {
            instance = new DisplayHelper();
        }
        return instance;
    }

    /** Lays the view and its text out in direction (1 right to left, 0 left to right). */
    public static void applyDirection(ProfileImageView view, int direction) {
        view.setLayoutDirection(direction);
        view.label.setTextDirection(direction == 1 ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
    }

    /** Aligns the text by alignment (ComponentType START, CENTER or RIGHT); null leaves it. */
    public void applyGravity(ProfileImageView view, Integer alignment) {
        if (alignment != null) {
            view.label.setGravity(GravityUtil.toGravity(alignment));
        }
    }
}
