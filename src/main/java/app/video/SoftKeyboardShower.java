/*
 * Opens the soft keyboard for a view, falling back to the activity's focused view when none is
 * given; with neither view, it does nothing.
 */
package app.video;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyboardShower {
    public final InputMethodManager inputMethodManager;

    public SoftKeyboardShower(InjectorLike injectorLike) {
        this.inputMethodManager = ResourcesProvider.getInputMethodManager(injectorLike);
    }

    public final void showSoftKeyboard(Activity activity, View view) {
        if (view == null) {
            view = activity.getCurrentFocus();
        }
        if (view != null) {
            // An already-focused view is cleared first, so requestFocus runs a fresh focus change.
            if (view.hasFocus()) {
                view.clearFocus();
            }
            view.requestFocus();
            this.inputMethodManager.showSoftInput(view, 0);
        }
    }
}
