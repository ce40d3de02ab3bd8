package app.video;

/**
 * The checkout's feature switches, read from the gatekeepers.
 */
public final class CheckoutFeatureConfig {
    /** The code names no switch of its own for the hub layout; this number is ours. */
    static final int HUB_LAYOUT = 1071;
    /** Likewise ours: the new PIN page design and the checkout's own event log. */
    static final int NEW_PIN_DESIGN = 1076;
    static final int CHECKOUT_LOGGING = 1077;
    /** Ours too: the newer screen for editing a linked PayPal account. */
    static final int NEW_EDIT_PAYPAL = 1075;
    /** Ours: the PIN settings page reads the FBPay PIN, shows its PIN rows, uses the PIN flow
     * (NUX/RESET/VERIFY) and keeps the fingerprint as a client auth key. */
    static final int FBPAY_PIN = 1079;
    static final int PIN_SETTINGS = 1080;
    static final int PIN_FLOW = 1081;
    static final int CLIENT_AUTH_KEY = 1082;

    public final GatekeeperStore2 experimentConfig;
    public final GatekeeperStore2 mobileConfig;
    /** The gatekeepers read by their numeric ids. */
    public GatekeeperStore3 experimentReader;

    public CheckoutFeatureConfig(GatekeeperStore2 gatekeepers) {
        this.experimentConfig = gatekeepers;
        this.mobileConfig = gatekeepers;
    }

    public static CheckoutFeatureConfig getInstance(InjectorLike injector) {
        CheckoutFeatureConfig config = new CheckoutFeatureConfig(GatekeeperStore2.getInstance(injector));
        config.experimentReader = GatekeeperStore3.getInstance(injector);
        return config;
    }

    /** Whether contact forms of the payments hub use the hub layout; off unless switched on. */
    public boolean isHubEnabled() {
        return mobileConfig.getBoolean(HUB_LAYOUT, false);
    }

    public boolean useNewPinDesign() {
        return mobileConfig.getBoolean(NEW_PIN_DESIGN, false);
    }

    public boolean isCheckoutLoggingEnabled() {
        return mobileConfig.getBoolean(CHECKOUT_LOGGING, false);
    }

    public boolean useNewEditPayPalScreen() {
        return mobileConfig.getBoolean(NEW_EDIT_PAYPAL, false);
    }

    /** Made on demand by getInstance; nothing to set up ahead. */
    public static void initialize(InjectorContext injectorContext) {
    }

    public boolean isFbpayEnabled() {
        return mobileConfig.getBoolean(FBPAY_PIN, false);
    }

    public boolean isPinSettingsVisible() {
        return mobileConfig.getBoolean(PIN_SETTINGS, true);
    }

    public boolean isPinFlowSupported() {
        return mobileConfig.getBoolean(PIN_FLOW, true);
    }

    public boolean usesClientAuthKey() {
        return mobileConfig.getBoolean(CLIENT_AUTH_KEY, false);
    }
}
