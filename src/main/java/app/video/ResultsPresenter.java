/*
 * Holds the factory that created it, linking to its host.
 */
package app.video;

public final class ResultsPresenter {
  public final ContentSearchViewFactory owner;

  public ResultsPresenter(ContentSearchViewFactory owner) {
    this.owner = owner;
  }
}
