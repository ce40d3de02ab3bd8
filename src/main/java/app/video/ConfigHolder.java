/*
 * Adds a video block reference to PaywallBaseThree; the no-argument constructor leaves it null.
 */
package app.video;

public final class ConfigHolder extends PaywallBaseThree {
    public VideoBlockViewImpl videoBlock;

    public ConfigHolder() {
    }

    public ConfigHolder(VideoBlockViewImpl videoBlockViewImpl) {
        this.videoBlock = videoBlockViewImpl;
    }
}
