package app.video;

/**
 * Told how a module download ended: its status once the module is stored, or the final error.
 */
public interface ModuleCallback {
    void onSuccess(Object result);

    void onFailure(Exception error);
}
