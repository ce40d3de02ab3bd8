package app.video;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public final class InputMethodUtil {
    private InputMethodUtil() {
    }

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard of the view's window. */
    public static void hide(View view) {
        manager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of the activity's window, if it shows one. */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        hide(focused != null ? focused : activity.getWindow().getDecorView());
    }

    /** Focuses the view and shows the keyboard for it; forced shows it even if not asked for. */
    public static void showSoftInput(View view, boolean forced) {
        view.requestFocus();
        manager(view.getContext()).showSoftInput(view, forced ? InputMethodManager.SHOW_FORCED : 0);
    }
}
