package app.video;

import android.view.View;
import android.view.ViewGroup;

/** Sets a view's size in pixels. */
public final class ViewSizeUtil {
    private ViewSizeUtil() {
    }

    /**
     * A null width or height leaves that side as the layout set it; each size is multiplied by
     * scale.
     */
    public static void setSize(View view, Integer width, Integer height, Integer scale) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width != null) {
            params.width = width * scale;
        }
        if (height != null) {
            params.height = height * scale;
        }
        view.setLayoutParams(params);
    }
}
