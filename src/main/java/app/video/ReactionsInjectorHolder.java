/*
 * Holds a ScopedProvider; BlurredBackgroundShowListener gets its BitmapPool from it.
 */
package app.video;

public final class ReactionsInjectorHolder {

   public ScopedProvider providers;

   public ReactionsInjectorHolder(InjectorContext injectorContext) {
      this.providers = new ScopedProvider(1, injectorContext);
   }
}
