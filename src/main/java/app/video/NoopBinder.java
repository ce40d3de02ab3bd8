package app.video;

import android.view.View;

/**
 * A style binder for annotations that keep the style of their layout.
 */
public final class NoopBinder implements TertiaryBinder {
    @Override
    public void applyStyle(View view, ElementSource element) {
    }
}
