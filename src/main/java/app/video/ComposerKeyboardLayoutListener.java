package app.video;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a root view's layouts for the soft keyboard: when the visible part of the window shrinks
 * by more than a quarter of the root's height, the keyboard is up; its listeners are told each
 * change. The two flags are taken as the callers give them; no shown path reads them.
 */
public final class ComposerKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View root;
    private final List<FeedbackStateListener> listeners = new ArrayList<>();
    private int keyboardHeight;

    public ComposerKeyboardLayoutListener(View root, boolean flag, boolean flag2) {
        this.root = root;
    }

    public void addListener(FeedbackStateListener listener) {
        if (listeners.isEmpty()) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        listeners.add(listener);
    }

    public void removeListener(FeedbackStateListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = root.getRootView().getHeight() - visible.bottom;
        int height = covered > root.getRootView().getHeight() / 4 ? covered : 0;
        if (height == keyboardHeight) {
            return;
        }
        int before = keyboardHeight;
        keyboardHeight = height;
        for (FeedbackStateListener listener : new ArrayList<>(listeners)) {
            if (height == 0) {
                listener.onKeyboardHidden();
            } else if (before == 0) {
                listener.onKeyboardShown(height);
            } else {
                listener.onKeyboardHeightChanged(height);
            }
        }
    }
}
