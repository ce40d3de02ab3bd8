/*
 * getLocale returns the first, highest-priority entry of the resources configuration's locale
 * list.
 */
package app.video;

import android.content.Context;

import java.util.Locale;

/**
 * The app's current locale, read from its resources' configuration.
 */
public final class AnalyticsProvider2 implements LocaleContext {
    private final Context context;

    private AnalyticsProvider2(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new provider around the application injector's context, so nothing is
     * cached between calls.
     */
    public static AnalyticsProvider2 getInstance(InjectorLike injector) {
        return new AnalyticsProvider2(((ServiceLocator) injector.getApplicationInjector()).getContext());
    }

    @Override
    public Locale getLocale() {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
