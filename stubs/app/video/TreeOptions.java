package app.video;

/* Stand-in for Litho's recycler configuration (outside code). */
/** A list's layout: direction 1 is vertical; padding around the rows. */
public class TreeOptions {
    public int direction;
    public boolean enabled;
    public int minHeight;
    public PaddingBuilder padding;

    public TreeOptions build() {
        return this;
    }
}
