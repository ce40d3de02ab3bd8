package app.video;

/* Stand-in for the sections list's configuration (Litho sections, outside code). */
/** Builds a column list's configuration with the given options. */
public class ComponentConfigBuilder {

    /** The layout kind of a list in one line. */
    public static final Object LINEAR_LAYOUT = "linear";

    public ComponentOptionsFactory options = ComponentOptionsFactory.create().build();

    public DefaultViewSpec build() {
        return new DefaultViewSpec(1, false, Integer.MIN_VALUE, options, LINEAR_LAYOUT);
    }
}
