/*
 * Turns a drag over the results list into a live preview. While touchActive is set on the results
 * view, this listener intercepts the gesture, and each move event shows the media under the finger
 * through the resource opener. Ending or cancelling the gesture dismisses the preview and clears
 * touchActive, which stops interception.
 */
package app.video;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class ResultsTouchListener implements RecyclerView.OnItemTouchListener {

  public ContentSearchResultsView resultsView;

    public ResultsTouchListener() {}

  public ResultsTouchListener(ContentSearchResultsView resultsView) {
    this();
    this.resultsView = resultsView;
  }

  @Override
  public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    ContentSearchResultsView resultsView = this.resultsView;
      // Intercepts only when touchActive is set and an opener exists.
      return (resultsView.touchActive && resultsView.resourceOpener != null);
  }

  @Override
  public final void onRequestDisallowInterceptTouchEvent(boolean z) {}

  @Override
  public final void onTouchEvent(RecyclerView view, MotionEvent event) {
    float f = event.getX();
    float f2 = event.getY();
    switch (event.getAction()) {
      // Actions 1, 3 and 4 are ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE.
      case 1:
      case 3:
      case 4:
          this.resultsView.resourceOpener.owner.host.previewPresenter.dismiss();
          this.resultsView.touchActive = false;
          return;
    }

      ContentSearchResultsView resultsView = this.resultsView;
      ExternalMediaGraphQLResult result = null;
      // A point outside the list bounds, a gap between items, or a position outside the adapter's
      // range leaves result null. For example, a finger dragged to x = -3 is ignored.
      if (f >= 0 && f <= resultsView.recyclerView.getWidth() && f2 >= 0 && f2 <= resultsView.recyclerView.getHeight()) {
            final int touchedItemPosition = ((RecyclerView)resultsView.recyclerView).getChildLayoutPosition(((RecyclerView)resultsView.recyclerView).findChildViewUnder(f, f2));
          if (touchedItemPosition != RecyclerView.NO_POSITION) {
              final ContentSearchResultsAdapter contentSearchResultsAdapter = resultsView.adapter;
              if (touchedItemPosition >= 0 && touchedItemPosition < ((RecyclerView.Adapter)contentSearchResultsAdapter).getItemCount()) {
                  result = (ExternalMediaGraphQLResult) contentSearchResultsAdapter.items.get(touchedItemPosition);
              }
          }
      }

      if (result == null) return;

      // Passes the result's own mediaResource, which openMedia ignores when it is null.
      ResourceOpener.openMedia(resultsView.resourceOpener, result.mediaResource);
  }
}
