package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * View holding the scroll view and footer that KeyboardVisibilityListener reads on each layout.
 */
public final class KeyboardHost extends View {
    public ViewGroup scrollView;
    public View footer;

    public KeyboardHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
