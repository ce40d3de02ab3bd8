package app.video;

import android.content.Context;
import android.os.Bundle;

/**
 * Binds a block model to its block view. The view keeps a reference back to this presenter.
 */
public abstract class BlockPresenter {
    public final BlockView view;
    /** The document's event bus; block presenters subscribe their listeners to it. */
    public final EventBus eventBus;

    public BlockPresenter(BlockView view) {
        this.view = view;
        this.eventBus = EventBus.get(ServiceLocator.get(view.getContext()));
        if (view instanceof BaseViewHolder) {
            ((BaseViewHolder) view).presenter = this;
        }
    }

    public final Context getContext() {
        return this.view.getContext();
    }

    public abstract void bindModel(BlockModel blockModel);

    public void onSaveState(Bundle bundle) {
    }

    public void onRestoreState(Bundle bundle) {
    }

    /**
     * Hands a saved bundle to the presenter, which restores from it.
     */
    public final void applyBundle(Bundle bundle) {
        onRestoreState(bundle);
    }

    /**
     * Clears the view for reuse.
     */
    public void resetState(Bundle bundle) {
        this.view.unbind(bundle);
    }

    public boolean isVideo() {
        return false;
    }

    public boolean isAutoplayEnabled() {
        return false;
    }
}
