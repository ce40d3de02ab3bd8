package app.video;

/**
 * The instant articles' ad and recirculation settings (service 32897): the gatekeeper and config
 * stores under the names its users read them by, and its own switches, kept by name.
 */
public final class ExperimentProvider {
    public final GatekeeperStore2 config;
    public final GatekeeperStore2 gatekeepers;
    public final GatekeeperStore2 experiments;
    public final GatekeeperStore3 mobileConfig;

    public ExperimentProvider(InjectorLike injector) {
        config = gatekeepers = experiments = GatekeeperStore2.getInstance(injector);
        mobileConfig = GatekeeperStore3.getInstance(injector);
    }

    /** Whether native ads are shown in articles. */
    public boolean isEnabled() {
        return mobileConfig.isEnabled("ia_native_ads_enabled");
    }

    public boolean isTransitionEnabled() {
        return mobileConfig.isEnabled("ia_ad_transition_enabled");
    }

    public boolean isInlineEnabled() {
        return mobileConfig.isEnabled("ia_inline_ads_enabled");
    }

    public boolean isPrefetchEnabled() {
        return mobileConfig.isEnabled("ia_ad_prefetch_enabled");
    }

    public boolean isRecirculationDisabled() {
        return mobileConfig.isEnabled("ia_recirculation_disabled");
    }
}
