/*
 * Prepares a results view by attaching a presenter, a controller and a resource opener. Each holds
 * this factory, and through it the host, so later code can reach host state such as the preview
 * presenter.
 */
package app.video;

import android.view.View;

public final class ContentSearchViewFactory implements ViewInitializer {
  public final ContentSearchHost host;

  public ContentSearchViewFactory(ContentSearchHost host) {
    this.host = host;
  }

  @Override
  public final void initView(View view) {
        // The view must be a ContentSearchResultsView; any other view fails the cast. touchActive
        // starts false, so touches are not intercepted.
        final ContentSearchResultsView contentSearchResultsView = (ContentSearchResultsView) view;
        contentSearchResultsView.resultsPresenter = new ResultsPresenter(this);
        contentSearchResultsView.resultsController = new ResultsController(this);
        contentSearchResultsView.resourceOpener = new ResourceOpener(this, contentSearchResultsView);
        contentSearchResultsView.touchActive = false;
    }
}
