/*
 * Maps thread ids to weakly held composer event handlers; FreddieMessengerController rejects
 * duplicate ids.
 */
package app.video;

public final class ReactionsRegistryHolder {

   public final LongSparseMap registry = new LongSparseMap();
   public ScopedProvider providers;

   public ReactionsRegistryHolder(InjectorContext injectorContext) {
      this.providers = new ScopedProvider(2, injectorContext);
   }
}
