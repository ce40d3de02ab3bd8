/*
 * Listener holding the VideoBlockViewImpl it was created for.
 */
package app.video;

public final class VideoBlockListener extends BaseListener {
    public final VideoBlockViewImpl block;

    public VideoBlockListener(VideoBlockViewImpl block) {
        this.block = block;
    }
}
