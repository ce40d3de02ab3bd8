package app.video;

import android.app.Activity;
import android.view.View;

/**
 * The settings toolbar's navigation button: leaves the settings screen as Back does.
 */
public final class SettingsToolbarListener implements View.OnClickListener {
    private final Activity activity;

    public SettingsToolbarListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
