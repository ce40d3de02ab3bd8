package app.video;

/**
 * The switch that draws the payments screens' title bars with components; off unless switched on.
 */
public final class PaymentsLithoGate {
    /** The code names no switch of its own for this; the number is ours. */
    static final int LITHO_TITLE_BAR = 1078;

    private final GatekeeperStore2 gatekeepers;

    public PaymentsLithoGate(InjectorLike injector) {
        this.gatekeepers = GatekeeperStore2.getInstance(injector);
    }

    public boolean isEnabled() {
        return this.gatekeepers.getBoolean(LITHO_TITLE_BAR, false);
    }
}
