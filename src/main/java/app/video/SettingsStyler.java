package app.video;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Styles a settings screen whose content is wrapped with its own toolbar: the platform action
 * bar, which would show a second title above it, is hidden.
 */
public final class SettingsStyler {
    private SettingsStyler() {
    }

    public static void apply(Activity activity) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
