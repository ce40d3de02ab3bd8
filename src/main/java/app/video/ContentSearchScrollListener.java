/*
 * Turns every scroll of the results list into a scheduled viewability update on the shared video
 * player manager, but only while the results view has viewabilityEnabled set.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentSearchScrollListener extends RecyclerView.OnScrollListener {
  public final ContentSearchResultsView resultsView;

  public ContentSearchScrollListener(final ContentSearchResultsView view) {
    resultsView = view;
  }

  @Override
  public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
    super.onScrolled(recyclerView, dx, dy);

    // Trigger a visibility update.
      if (resultsView.viewabilityEnabled) {
          resultsView.viewabilityTracker.scheduleUpdate();
      }
  }
}
