/*
 * Base presenter that subscribes itself to the block event bus when constructed and tracks bind,
 * enable, load and visibility flags. The constructor subscribes three listeners, each holding this
 * presenter, and resetState clears the bound flag and the saved state after the parent reset.
 */
package app.video;

import android.os.Bundle;

public abstract class BaseBlockPresenter extends BlockPresenter implements BlockProvider {
    public final EventSubscriber lifecycleListener = new PresenterLifecycleListener(this);
    public final BaseCtaObserver viewCallback = new BlockPresenterObserver(this);
    private final PresenterCallbackBase callbacks = new PresenterCallback(this);
    public boolean isBound = false;
    public boolean isEnabled = false;
    public boolean isLoading = false;
    public DocumentConfig pageStore;
    public Bundle savedState;
    public boolean isVisible = true;

    /**
     * eventBus comes from BlockPresenter and must be a BlockEventBus, or the three casts below
     * throw ClassCastException.
     */
    public BaseBlockPresenter(BlockView blockView) {
        super(blockView);
        this.pageStore = DocumentConfig.getInstance(ServiceLocator.get(blockView.getContext()));
        ((BlockEventBus) this.eventBus).subscribe(this.lifecycleListener);
        ((BlockEventBus) this.eventBus).subscribe(this.viewCallback);
        ((BlockEventBus) this.eventBus).subscribe(this.callbacks);
        this.isEnabled = this.pageStore.enabled;
    }

    @Override
    public void resetState(Bundle bundle) {
        super.resetState(bundle);
        this.isBound = false;
        this.savedState = null;
    }
}
