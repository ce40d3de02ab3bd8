package app.video;

/**
 * Holds the injector scope used to read the sticker feature configuration.
 */
public final class StickerRequestHolder {
  public ScopedProvider injector;

  /**
   * StickerItemsAdapter reads the sticker feature flag through the scope built here.
   */
  public StickerRequestHolder(final InjectorContext context) {
    injector = new ScopedProvider(1, context);
  }
}
