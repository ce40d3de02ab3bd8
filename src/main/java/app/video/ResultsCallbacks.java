/*
 * Holds the results view so the adapter can reach its controller.
 */
package app.video;

public final class ResultsCallbacks {
  public final ContentSearchResultsView view;

  public ResultsCallbacks(ContentSearchResultsView view) {
    this.view = view;
  }
}
