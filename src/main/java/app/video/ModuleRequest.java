package app.video;

/**
 * A request to download one app module, by its name.
 */
public final class ModuleRequest {
    public final String moduleName;

    public ModuleRequest(String moduleName) {
        this.moduleName = moduleName;
    }
}
