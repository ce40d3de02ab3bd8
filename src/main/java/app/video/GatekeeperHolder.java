package app.video;

/**
 * Holds the gatekeeper store (GatekeeperStore3) that its users read their gatekeepers and config
 * params from.
 */
public final class GatekeeperHolder {
    public final Object reader;

    public GatekeeperHolder(InjectorLike injector) {
        this.reader = GatekeeperStore3.getInstance(injector);
    }
}
