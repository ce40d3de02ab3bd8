/*
 * Pauses an autoplaying video block from a posted task: if its player is playing and a saved-state
 * bundle exists, the current position is stored there first, then the playback state machine is
 * updated with the application autoplay pause reason and a state event naming the parent block is
 * dispatched on the event bus. The block whose player is paused and the block reported in the
 * event are held separately.
 */
package app.video;

import android.os.Bundle;

public final class VideoBlockPauseRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.block.impl.VideoBlockViewImpl$9";
    public final VideoBlockViewImpl parentBlock;
    public final VideoBlockViewImpl videoBlock;

    public VideoBlockPauseRunnable(VideoBlockViewImpl videoBlockViewImpl, VideoBlockViewImpl videoBlockViewImpl2) {
        this.videoBlock = videoBlockViewImpl;
        this.parentBlock = videoBlockViewImpl2;
    }

    @Override
    public final void run() {
        PlayerView playerView = this.videoBlock.getVideoView();
        // Saving comes before updatePlayer, while the player still reports a playing position.
        if (playerView != null && playerView.isPlaying()) {
            VideoStateDelegate videoStateDelegate = this.videoBlock.playbackStateMachine;
            Bundle bundle = videoStateDelegate.savedState;
            if (bundle != null) {
                PlayerView playerView2 = videoStateDelegate.player;
                if (playerView2 != null) {
                    bundle.putInt("player_current_position", playerView2.getCurrentPosition());
                }
            }
        }
        this.videoBlock.playbackStateMachine.updatePlayer(AutoplayReason.APPLICATION_AUTOPLAY_PAUSE);
        ((EventBus) this.videoBlock.eventBus).dispatch(new VideoStateEvent(this.parentBlock, ComponentType.INSTANT_ARTICLE));
    }
}
