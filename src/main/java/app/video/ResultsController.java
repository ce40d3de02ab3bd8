/*
 * Links a results view to its factory and, through it, the host.
 */
package app.video;

public final class ResultsController {
  public final ContentSearchViewFactory owner;

  public ResultsController(ContentSearchViewFactory owner) {
    this.owner = owner;
  }
}
