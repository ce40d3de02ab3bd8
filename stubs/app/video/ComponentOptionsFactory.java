package app.video;

/* Stand-in for the sections list's options (Litho sections, outside code). */
/** The options of a list: whether it clips its items. */
public class ComponentOptionsFactory {

    public final boolean clipChildren;

    ComponentOptionsFactory(ComponentOptionsBuilder builder) {
        this.clipChildren = builder.clipChildren;
    }

    public static ComponentOptionsBuilder create() {
        return new ComponentOptionsBuilder();
    }
}
