package app.video;

import java.util.Locale;

/** The locale the app's caches and requests are keyed by: the device's current one. */
public final class LocaleProvider {
    private LocaleProvider() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
