package app.video;

import android.view.Gravity;

/** A block's horizontal alignment as a view gravity. */
public final class GravityUtil {
    private GravityUtil() {
    }

    public static int toGravity(Integer alignment) {
        if (alignment == ComponentType.RIGHT) {
            return Gravity.RIGHT;
        }
        return alignment == ComponentType.CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
    }
}
