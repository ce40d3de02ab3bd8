package app.video;

import android.view.View;

/** Tells whether a view has been laid out: ready once it has a width and a height. */
public final class LayoutHolder {
    private static LayoutHolder instance;

    public boolean ready;

    public static synchronized LayoutHolder get(InjectorLike injector) {
        if (instance == null) {
            instance = new LayoutHolder();
        }
        return instance;
    }

    /** mode is the MeasureSpec mode of the width: EXACTLY takes the laid-out width as it is. */
    public void measure(View view, int mode) {
        int width = mode == View.MeasureSpec.EXACTLY ? view.getWidth() : view.getMeasuredWidth();
        this.ready = width > 0 && view.getHeight() > 0;
    }
}
