package app.video;

/**
 * Told the outcome of loading an app module.
 */
public interface ResultCallback8 {
    void onResult(ModuleLoadResult result);
}
