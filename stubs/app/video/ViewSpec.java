package app.video;

/* Stand-in for the sections list's configuration (Litho sections, outside code). */
/** How a list of sections lays its items out. */
public abstract class ViewSpec {

    /** 0 scrolls the items in a row, 1 in a column. */
    public final int orientation;
    public final ComponentOptionsFactory options;

    ViewSpec(int orientation, ComponentOptionsFactory options) {
        this.orientation = orientation;
        this.options = options;
    }
}
