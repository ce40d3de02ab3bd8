/*
 * State object carrying a BlockConfig; the no-argument constructor leaves sourceVideo null.
 */
package app.video;

public final class BlockState extends PaywallBaseTwo
{
    public BlockConfig sourceVideo;
    
    public BlockState() {
    }
    
    public BlockState(final BlockConfig sourceVideo) {
        this();
        this.sourceVideo = sourceVideo;
    }
}
