package app.video;

import java.util.Locale;

/**
 * Gives the locale the app shows its text in.
 */
public interface LocaleContext {
    Locale getLocale();
}
