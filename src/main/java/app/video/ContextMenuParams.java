package app.video;

/**
 * Told when the thread view's context menu (or a sheet opened from it) is dismissed.
 */
public interface ContextMenuParams {
    void onDismissed();
}
