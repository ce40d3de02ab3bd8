package app.video;

/**
 * Gives the gatekeeper lookups of the game screens their injector (service 33176).
 */
public final class ExperimentHolder {
    public final InjectorLike A00;
    /** The gatekeepers, read by number (service 9182 hands out this holder too). */
    public final GatekeeperStore2 gate;

    public ExperimentHolder(InjectorContext injector) {
        this.A00 = injector;
        this.gate = GatekeeperStore2.getInstance(injector);
    }
}
