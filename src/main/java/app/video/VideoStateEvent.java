/*
 * Immutable event carrying a video block view and an Integer state.
 */
package app.video;

public final class VideoStateEvent implements Event {
    public final VideoBlockViewImpl block;
    public final Integer state;

    public VideoStateEvent(VideoBlockViewImpl block, Integer state) {
        this.block = block;
        this.state = state;
    }
}
