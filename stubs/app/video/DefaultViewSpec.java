package app.video;

/* Stand-in for the sections list's configuration (Litho sections, outside code). */
/** A list in one line: its orientation, direction and snapping (the plain list snaps none). */
public class DefaultViewSpec extends ViewSpec {

    public DefaultViewSpec(int orientation, boolean reverseLayout, int snapMode) {
        this(orientation, reverseLayout, snapMode, ComponentOptionsFactory.create().build(),
                ComponentConfigBuilder.LINEAR_LAYOUT);
    }

    /** The layout kind is the builder's LINEAR_LAYOUT, the only one lists have here. */
    public DefaultViewSpec(int orientation, boolean reverseLayout, int snapMode,
            ComponentOptionsFactory options, Object layoutKind) {
        super(orientation, options);
    }

    public static ComponentConfigBuilder create() {
        return new ComponentConfigBuilder();
    }
}
