/*
 * Holds the single JSON mapper and the locale that address history reads and writes share. The
 * constructor creates the JsonMapperHolder singleton on first use under a class lock and
 * InjectionGuard. It then reads the locale once from LocaleProvider, so this instance does not see
 * later locale changes.
 */
package app.video;

import java.util.Locale;

import javax.inject.Singleton;

/**
 * Holds the JSON mapper and the locale used for stored addresses.
 */
@Singleton
public final class CacheContext {
  public static volatile CacheContext instance;
  public final JsonMapperHolder store;
  public final Locale locale;

  public CacheContext(InjectorContext injector) {
    if (JsonMapperHolder.instance == null) {
      synchronized (JsonMapperHolder.class) {
        InjectionGuard injectionGuard = InjectionGuard.enter(JsonMapperHolder.instance, injector);
        if (injectionGuard != null) {
          try {
            injector.getApplicationInjector();
            JsonMapperHolder.instance = new JsonMapperHolder(ConfigurationSerializer.getInstance());
          } finally {
            injectionGuard.release();
          }
        }
      }
    }
    this.store = JsonMapperHolder.instance;
    this.locale = LocaleProvider.getLocale();
  }

}
