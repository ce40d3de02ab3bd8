/*
 * Litho presenter that marks itself always visible right after the base constructor runs.
 */
package app.video;

public final class LithoBlockPresenter extends LithoPresenterBase {
    public LithoBlockPresenter(LithoViewHolder lithoViewHolder) {
        super(lithoViewHolder);
        super.alwaysVisible = true;
    }
}
