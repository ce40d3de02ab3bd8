/*
 * Adds the alerts settings fragment on first creation and lets that fragment toggle the action
 * bar's up arrow through TitleBarHost.
 */
package app.video;

import android.app.ActionBar;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts the notification alerts settings (AlertsSettingsFragment) and shows its title bar.
 */
public final class AlertsSettingsActivity extends FragmentActivity implements TitleBarHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the earlier fragment itself, so adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AlertsSettingsFragment()).commitNow();
        }
    }

    @Override
    public void setShowBackButton(boolean show) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }
}
