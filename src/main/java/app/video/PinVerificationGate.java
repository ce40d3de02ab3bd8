package app.video;

/**
 * The switch that lets payments use the fingerprint in place of the PIN; off unless switched on.
 */
public final class PinVerificationGate {
    /** The code names no switch of its own for this; the number is ours. */
    static final int FINGERPRINT_PIN = 1072;

    private final GatekeeperStore2 gatekeepers;

    public PinVerificationGate(InjectorLike injector) {
        this.gatekeepers = GatekeeperStore2.getInstance(injector);
    }

    public boolean isEnabled() {
        return this.gatekeepers.getBoolean(FINGERPRINT_PIN, false);
    }
}
