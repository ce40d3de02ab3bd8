package app.video;

import android.view.ViewTreeObserver;

/**
 * Notifies the fragment's {@link ViewReadyListener} once the root view has been measured
 * and is ready.
 */
public final class FragmentLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Starts true so the first ready layout notifies. It is reset whenever the measurer is not
   * ready, so each move back to ready notifies exactly once.
   */
  private boolean wasLaidOut = true;
  public final FeedMessagingFragment fragment;

  public FragmentLayoutListener(FeedMessagingFragment base) {
    fragment = base;
  }

  @Override public final void onGlobalLayout() {
    FeedMessagingFragment view = fragment;
    Object holder = view.layoutHolder;
    // Measure the root view
    ((LayoutHolder) holder).measure(view.rootView, 0x40000000);

    // Notify only once until the view stops being ready again
    if (((LayoutHolder) holder).ready) {
      if (wasLaidOut) {
        // Pending impressions are drained before the listener hears the layout is ready.
        OnFeedMessagingHelper2.drain(fragment.pendingLayout);
        fragment.readyListener.onLayoutReady();
        wasLaidOut = false;
      }
    } else {
      wasLaidOut = true;
    }
  }
}
