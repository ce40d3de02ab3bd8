/*
 * Holds one app-wide flag saying whether the cloud gaming player module is loaded, plus a service
 * context for resolving helpers. getInstance builds the object lazily with the application
 * injector, so callers share one instance, and the module load listener writes the flag.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class CloudGamingPlayerState {
   private static volatile CloudGamingPlayerState instance;
   public volatile boolean playerLoaded;
   public ScopedProvider serviceContext;

   private CloudGamingPlayerState(InjectorContext injector) {
      this.serviceContext = new ScopedProvider(3, injector);
   }

   public static final CloudGamingPlayerState getInstance(InjectorContext injector) {
      if (instance == null) {
         synchronized(CloudGamingPlayerState.class) {
            // If acquire returns null, no instance is built and the method returns the current
            // field value, which may still be null.
            InjectionGuard guard = InjectionGuard.acquire(instance, injector);
            if (guard != null) {
               try {
                  InjectorContext appContext = injector.getApplicationInjector();
                  instance = new CloudGamingPlayerState(appContext);
               } finally {
                  guard.release();
               }
            }
         }
      }

      return instance;
   }
}
