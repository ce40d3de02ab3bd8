package app.video;

/**
 * The scope through which the avatar screens reach the performance logger (service 41705).
 */
public final class LoadMarkerState {
    public final ScopedProvider injector;
    /** Whether the sticker tray's first stickers all came with their images, and whether the tray's load marker was asked for. */
    public boolean fetchedWhenTrayVisible, isMarkerRequested;

    public LoadMarkerState(InjectorContext context) {
        this.injector = new ScopedProvider(1, context);
    }
}
