package app.video;

/**
 * Callbacks for the lifecycle of an {@link InteractiveToast}'s popup window.
 */
public interface ToastLifecycleListener {

  /**
   * Gets triggered right after the popup window is displayed in {@link ToastShowRunnable}.
   */
  void onShown();

  /**
   * Gets triggered every time the toast popup window is dismissed in {@link InteractiveToast#dismissPopup()}.
   */
  void onHidden();
}
