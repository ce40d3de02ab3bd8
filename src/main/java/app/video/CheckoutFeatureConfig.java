package app.video;

/**
 * The checkout's feature switches, read from the gatekeepers.
 */
public final class CheckoutFeatureConfig {
    /** The code names no switch of its own for the hub layout; this number is ours. */
    static final int HUB_LAYOUT = 1071;

    public final GatekeeperStore2 experimentConfig;
    public final GatekeeperStore2 mobileConfig;

    public CheckoutFeatureConfig(GatekeeperStore2 gatekeepers) {
        this.experimentConfig = gatekeepers;
        this.mobileConfig = gatekeepers;
    }

    public static CheckoutFeatureConfig getInstance(InjectorLike injector) {
        return new CheckoutFeatureConfig(GatekeeperStore2.getInstance(injector));
    }

    /** Whether contact forms of the payments hub use the hub layout; off unless switched on. */
    public boolean isHubEnabled() {
        return mobileConfig.getBoolean(HUB_LAYOUT, false);
    }
}
