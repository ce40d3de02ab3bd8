/*
 * Wraps an injector context in a scoped provider that callers use for service lookups.
 */
package app.video;

public final class InboxTabInjector {
  public ScopedProvider injector;

  public InboxTabInjector(InjectorContext provider) {
    this.injector = new ScopedProvider(2, provider);
  }
}
