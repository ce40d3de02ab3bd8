package app.video;

/**
 * Told the outcome of loading an app module.
 */
public interface ModuleLoadCallback {
    void onResult(ModuleLoadResult result);
}
