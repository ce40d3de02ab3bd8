package app.video;

/**
 * Starts requests to install app modules on demand.
 */
public final class ModuleInstaller {
    private final AppModuleManager manager;

    public ModuleInstaller(AppModuleManager manager) {
        this.manager = manager;
    }

    /** A new request; componentType says what asks (ComponentType.DEFAULT for an activity). */
    public ModuleInstallRequestBuilder getRequest(Integer componentType) {
        return new ModuleInstallRequestBuilder(manager);
    }
}
