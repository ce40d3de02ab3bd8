package app.video;

import android.content.Context;
import android.provider.Settings;

/**
 * Tells whether the app may draw over other apps (the in-game overlay needs it).
 */
public final class BadgeManager {
    private final Context context;

    private BadgeManager(Context context) {
        this.context = context;
    }

    public static BadgeManager get(InjectorContext injector) {
        return new BadgeManager(ContextProvider.getContext(injector));
    }

    public boolean canDrawOverlays() {
        return Settings.canDrawOverlays(this.context);
    }
}
