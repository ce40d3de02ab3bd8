package app.video;

/**
 * Base of the presenters of the blocks drawn in a LithoView: binding lays the view out from the
 * block's element source (the block layout params its factory attached, if any).
 */
public abstract class LithoPresenterBase extends BaseBlockPresenter {
    /** Set by presenters whose block is shown whatever the reader's scroll position. */
    public boolean alwaysVisible;

    public LithoPresenterBase(LithoViewHolder lithoViewHolder) {
        super(lithoViewHolder);
    }

    @Override
    public void bindModel(BlockModel blockModel) {
        this.view.applySource(blockModel.getSource());
    }
}
