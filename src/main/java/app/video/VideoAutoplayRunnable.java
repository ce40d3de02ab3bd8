/*
 * When run, posts a VideoStateEvent for previousBlock with ComponentType.FIRST on the block's
 * event bus. The block's isAutoplayEnabled flag is read at run time rather than at construction,
 * and when it is false nothing is posted. The event names previousBlock, while the flag and bus
 * come from block.
 */
package app.video;

public final class VideoAutoplayRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.block.impl.VideoBlockViewImpl$8";
    public final VideoBlockViewImpl block;
    public final VideoBlockViewImpl previousBlock;

    public VideoAutoplayRunnable(VideoBlockViewImpl block, VideoBlockViewImpl previousBlock) {
        this.block = block;
        this.previousBlock = previousBlock;
    }

    @Override
    public final void run() {
        if (this.block.isAutoplayEnabled) {
            ((EventBus) this.block.eventBus).post(new VideoStateEvent(this.previousBlock, ComponentType.FIRST));
        }
    }
}
