package app.video;

/**
 * Holds the gatekeeper store (GatekeeperStore3) that the avatar screens read their params from.
 */
public final class ExperimentHolder2 {
    public final Object value;

    public ExperimentHolder2(InjectorContext context) {
        this.value = GatekeeperStore3.getInstance(context);
    }
}
