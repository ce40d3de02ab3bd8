package app.video;

/**
 * The messenger screens' config (service 17590): the gatekeeper store under the names its users
 * read it by, and the holder's own switch, kept in the store by name.
 */
public final class ConfigProviderHolder {
    public final GatekeeperStore3 reader;
    public final GatekeeperStore3 provider;
    public final GatekeeperStore3 quickExperiment;
    public final GatekeeperStore3 config;
    public final GatekeeperStore3 gatekeepers;
    public final GatekeeperStore3 mConfig;

    private ConfigProviderHolder(GatekeeperStore3 store) {
        reader = provider = quickExperiment = config = gatekeepers = mConfig = store;
    }

    public static ConfigProviderHolder getInstance(InjectorLike injector) {
        return new ConfigProviderHolder(GatekeeperStore3.getInstance(injector));
    }

    public static ConfigProviderHolder create(InjectorLike injector) {
        return getInstance(injector);
    }

    public boolean isEnabled() {
        return reader.isEnabled("messenger_config_enabled");
    }

    public boolean isFeatureEnabled() {
        return isEnabled();
    }

    public boolean getConfigFlag() {
        return isEnabled();
    }
}
