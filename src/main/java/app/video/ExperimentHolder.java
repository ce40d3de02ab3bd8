package app.video;

/**
 * Gives the gatekeeper lookups of the game screens their injector (service 33176).
 */
public final class ExperimentHolder {
    public final InjectorLike A00;

    public ExperimentHolder(InjectorContext injector) {
        this.A00 = injector;
    }
}
