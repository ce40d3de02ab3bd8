package app.video;

/**
 * Wrapper that holds a ScopedProvider
 */
public final class ProviderHolder {
  public ScopedProvider provider;

  /**
   * Creates a fresh provider on each construction, bound to the given context.
   */
  public ProviderHolder(InjectorContext context) {
    provider = new ScopedProvider(1, context);
  }
}
