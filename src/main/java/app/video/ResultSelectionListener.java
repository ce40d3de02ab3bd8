package app.video;

/**
 * Hands a picked result (the tapped row's tag) to the results view's host.
 */
public final class ResultSelectionListener {
    public final ContentSearchResultsView view;

    public ResultSelectionListener(ContentSearchResultsView view) {
        this.view = view;
    }

    public void onResultSelected(Object result) {
        ResultsPresenter presenter = view.resultsPresenter;
        if (presenter != null && presenter.owner.host.onResultPicked != null) {
            presenter.owner.host.onResultPicked.accept(result);
        }
    }
}
