package app.video;

/**
 * Lifecycle hooks that AvatarLoadingFragment passes on from its onResume, onPause and onDestroy.
 */
public interface LifecycleHandler {
    void onExit();

    void onPause();

    void onResume();
}
