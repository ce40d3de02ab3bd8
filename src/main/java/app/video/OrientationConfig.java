package app.video;

/**
 * Whether an article may follow the device's rotation: the rotation switch (stored under this
 * service's id) and config flag 126, both from the gatekeepers.
 */
public final class OrientationConfig {
    public final GatekeeperStore2 mobileConfig;
    public final BooleanFlag featureGate;

    public OrientationConfig(InjectorContext injectorContext) {
        this.mobileConfig = GatekeeperStore2.getInstance(injectorContext);
        this.featureGate = new BooleanFlag(() -> this.mobileConfig.getBoolean(32780, false));
    }
}
