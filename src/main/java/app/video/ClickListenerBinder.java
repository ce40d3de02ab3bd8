/*
 * A static-only helper; bind replaces whatever click listener the view held before.
 */
package app.video;

import android.view.View;

/**
 * Sets a view's click listener.
 */
public final class ClickListenerBinder {
    private ClickListenerBinder() {
    }

    public static void bind(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
