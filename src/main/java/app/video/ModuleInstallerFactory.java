package app.video;

/**
 * Makes the module installer over the application's module manager.
 */
public final class ModuleInstallerFactory {
    private ModuleInstallerFactory() {
    }

    public static ModuleInstaller create(InjectorLike injector) {
        return new ModuleInstaller((AppModuleManager) ServiceLocator.getInstance(34219, injector));
    }
}
