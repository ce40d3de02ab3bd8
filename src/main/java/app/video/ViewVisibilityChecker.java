package app.video;

import android.view.View;

/**
 * Tells whether a view of a promotion is shown to the user.
 */
public final class ViewVisibilityChecker {
    public final View view;

    private ViewVisibilityChecker(View view) {
        this.view = view;
    }

    public static ViewVisibilityChecker wrap(View view) {
        return new ViewVisibilityChecker(view);
    }

    public boolean isVisible() {
        return this.view != null && this.view.isShown();
    }
}
