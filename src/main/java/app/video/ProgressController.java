package app.video;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether paying with a fingerprint is turned on on this device; kept in the app's preferences.
 */
public final class ProgressController {
    private final SharedPreferences prefs;

    public ProgressController(InjectorLike injector) {
        this.prefs = ((ServiceLocator) injector.getApplicationInjector()).getContext().getSharedPreferences("payments_fingerprint", Context.MODE_PRIVATE);
    }

    public void setActive(boolean active) {
        this.prefs.edit().putBoolean("enabled", active).apply();
    }

    public boolean isActive() {
        return this.prefs.getBoolean("enabled", false);
    }
}
