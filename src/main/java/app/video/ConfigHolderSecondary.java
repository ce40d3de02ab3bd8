/*
 * Same shape as ConfigHolder: a PaywallBaseThree carrying a video block reference, which stays
 * null when built without arguments.
 */
package app.video;

public final class ConfigHolderSecondary extends PaywallBaseThree {
    public VideoBlockViewImpl videoBlock;

    public ConfigHolderSecondary() {
    }

    public ConfigHolderSecondary(VideoBlockViewImpl videoBlockViewImpl) {
        this.videoBlock = videoBlockViewImpl;
    }
}
