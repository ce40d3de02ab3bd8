/*
 * Presenter for a video block in a rich document. The constructor resolves the shared media job
 * queue, a video config provider and a playback controller together with its view-state store.
 * bindModel passes the block's data bundle to the view, records the graph model's URL, fetches or
 * creates the block's VideoBlockState through the queue's cache, binds it to the view and attaches
 * the player config. onSaveState attaches the video view to the view-state store with a
 * PlaybackCallback carrying that URL and state; onRestoreState registers the video view with the
 * store again. isVideo and isAutoplayEnabled both return true.
 */
package app.video;

import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class RichDocumentVideoBlock extends BlockPresenter implements VideoBlockHost {
    /**
     * State bound in the last bindModel that had a graph model, handed to the PlaybackCallback on
     * save.
     */
    private VideoBlockState currentState;
    private String currentUrl;
    public ScopedMediaJobQueue mediaQueue;
    public PlaybackController2 playbackController;
    private ViewStateStore viewState;
    public ServiceProvider videoConfig;

    public RichDocumentVideoBlock(VideoBlockViewImpl blockView) {
        super(blockView);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.mediaQueue = ScopedMediaJobQueue.getInstance(locator);
        this.videoConfig = ServiceLocator.getProvider(32910, locator);
        this.playbackController = PlaybackController2.create(locator);
        this.viewState = this.playbackController.getViewState();
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
        // Runs whenever state is restored, whether or not a model has been bound, because
        // viewState is set in the constructor.
        this.viewState.store.register(((VideoBlockViewImpl) this.view).getVideoView());
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        super.onSaveState(bundle);
        // Skips attaching if state is saved before a block with a graph model has been bound,
        // because currentUrl is still null then.
        if (this.currentUrl == null || this.viewState == null) {
            return;
        }
        PlaybackController2 controller = this.playbackController;
        PlaybackCallback callback = new PlaybackCallback(controller, this.currentUrl, this.currentState);
        VideoBlockViewImpl blockView = (VideoBlockViewImpl) this.view;
        // The controller is pointed at this view's state machine before the callback is attached,
        // so later playback goes through this block's machine.
        controller.playbackStateMachine = blockView.playbackStateMachine;
        this.viewState.store.attach(blockView.getVideoView(), callback);
    }

    @Override
    public final void bindModel(BlockModel blockModel) {
        VideoBlockModel block = (VideoBlockModel) blockModel;
        Bundle bundle = BlockBundles.create(block);
        ((VideoBlockViewImpl) this.view).putBlockData(bundle);
        block.getId();
        if (block.graphModel != null) {
            GSTModelShape1S0000000.urlOf((GraphQLModel) block.graphModel);
        }
        // Null when the block has no graph model, which makes onSaveState return early.
        this.currentUrl = block.graphModel != null ? GSTModelShape1S0000000.urlOf((GraphQLModel) block.graphModel) : null;
        if (block.graphModel != null) {
            ScopedMediaJobQueue queue = this.mediaQueue;
            VideoBlockState state;
            // Reuse the cached state for this block, or create it now and drop it from the pending queue.
            synchronized (queue) {
                if (block == null) {
                    state = null;
                } else if (queue.blockCache.containsKey(block)) {
                    // A cache hit reuses the state that ScopedMediaJobQueue.run or an earlier bind
                    // created for the same model.
                    state = (VideoBlockState) queue.blockCache.get(block);
                } else {
                    state = VideoBlockState.create(block, queue.mediaCache);
                    // Removing the model from pending keeps the queue's idle job from building a
                    // second state for it.
                    queue.pending.remove(block);
                    queue.blockCache.put(block, state);
                }
            }
            this.currentState = state;
            // Models that are also ArticleListener are set inactive before the view is bound.
            if (block instanceof ArticleListener) {
                block.setActive(false);
            }
            ((VideoBlockViewImpl) this.view).bindVideo(state, block.getId());
            // The config provider is read on every bind with a graph model, not cached in the
            // presenter.
            BlockBundles.attach(this.view, block, ((ConfigHolder2) this.videoConfig.get()).playerConfig, block.getOrigin());
        }
    }

    @Override
    public final boolean isVideo() {
        return true;
    }

    @Override
    public final boolean isAutoplayEnabled() {
        return true;
    }
}
