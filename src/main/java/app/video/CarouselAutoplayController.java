/*
 * Autoplays one video in a RecyclerView carousel. The constructor registers two listeners on the
 * block event bus and a scroll listener on the RecyclerView, and every scroll calls
 * autoplayVisibleVideo. attachedBlocks is a copy-on-write list of VideoBlockViewImpl, so iterating
 * it while it is changed elsewhere does not throw. The method first scans the visible adapter
 * positions for a playing video; only if none is playing does it let selectView choose among the
 * video views of all attached blocks and ask the matching block's state machine to play.
 */
package app.video;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CarouselAutoplayController extends CarouselBase implements ContextInjectable {
    public final List attachedBlocks = new CopyOnWriteArrayList();
    /**
     * Field initializers run after super(...) returns, so this relies on the CarouselBase
     * constructor having set super.recyclerView before the context is read.
     */
    public BlockEventBus eventBus = BlockEventBus.get(ServiceLocator.get(super.recyclerView.getContext()));
    public final CarouselEventListener scrollListener = new CarouselEventListener(this);
    public final CarouselEventBridge eventListener = new CarouselEventBridge(this);
    /**
     * Kept in a field so the same listener object that is added to the RecyclerView can be
     * referred to later.
     */
    public final RecyclerView.OnScrollListener recyclerScrollListener;

    public CarouselAutoplayController(RecyclerView recyclerView, float f, float f2) {
        super(recyclerView, f, f2);
        ((EventBus) this.eventBus).register(this.scrollListener);
        ((EventBus) this.eventBus).register(this.eventListener);
        this.recyclerScrollListener = new CarouselScrollListener(this);
        recyclerView.addOnScrollListener(this.recyclerScrollListener);
    }

    public final synchronized void autoplayVisibleVideo() {
        // An empty attachedBlocks list means there is nothing to start, so the visibility scan is
        // skipped entirely.
        if (!CollectionUtil.isEmpty(this.attachedBlocks)) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) super.recyclerView.getLayoutManager();
            int position = layoutManager.findFirstVisibleItemPosition();
            // The loop bound is inclusive: with first visible position 3 and 2 children, positions
            // 3, 4 and 5 are checked.
            int lastPosition = ((RecyclerView.LayoutManager) layoutManager).getChildCount() + position;
            boolean videoPlaying = false;
            // Nothing is started while a visible video block is already playing.
            for (; position <= lastPosition; position++) {
                RecyclerView.ViewHolder holder = super.recyclerView.A0d(position);
                VideoBlockViewImpl block = null;
                // A holder that is not a ViewHolderWrapper, including null, fails the instanceof
                // test and leaves block null, so that position is skipped.
                if (holder instanceof ViewHolderWrapper) {
                    BlockView blockView = ((BlockPresenter) ((ViewHolderWrapper) holder).presenter.getPresenter()).view;
                    if (blockView instanceof VideoBlockViewImpl) {
                        block = (VideoBlockViewImpl) blockView;
                    }
                }
                if (block != null) {
                    PlayerView videoView = block.getVideoView();
                    if (videoView != null && videoView.isPlaying()) {
                        videoPlaying = true;
                        break;
                    }
                }
            }
            if (!videoPlaying) {
                // Reentrant with the method's own lock on this, so this cannot block.
                synchronized (this) {
                    // Collects the views of every attached block, not only the visible ones, and
                    // lets selectView decide which one qualifies.
                    ArrayList videoViews = new ArrayList();
                    for (VideoBlockViewImpl block : (List<VideoBlockViewImpl>) this.attachedBlocks) {
                        videoViews.add(block.getVideoView());
                    }
                    View selectView = selectView(videoViews);
                    if (selectView != null) {
                        for (VideoBlockViewImpl block : (List<VideoBlockViewImpl>) this.attachedBlocks) {
                            // Matched by reference, so only the block owning the selected view is
                            // considered.
                            if (selectView == block.getVideoView()) {
                                boolean autoplay = false;
                                if (block.isAutoplayEnabled) {
                                    boolean resumable = true;
                                    // The view counts as resumable when its state is RESUMABLE or
                                    // its ordinal is 5, 6 or 7; a null playback state counts as
                                    // not resumable.
                                    if (((PlayerView) block.getVideoView()).getPlaybackState() != PlaybackState.RESUMABLE) {
                                        PlayerView videoView = block.getVideoView();
                                        resumable = false;
                                        if (videoView.getPlaybackState() != null) {
                                            switch (videoView.getPlaybackState().ordinal()) {
                                                case 5:
                                                case 6:
                                                case 7:
                                                    resumable = true;
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    if (resumable) {
                                        PlaybackStateMachine stateMachine = block.playbackStateMachine;
                                        // Autoplay is blocked only when the user paused the video
                                        // and that pause is retained; either flag alone does not
                                        // block it.
                                        if (!stateMachine.pausedByUser || !stateMachine.pauseRetained) {
                                            autoplay = true;
                                        }
                                    }
                                }
                                if (autoplay) {
                                    block.playbackStateMachine.updatePlayer(AutoplayReason.APPLICATION_AUTOPLAY);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
