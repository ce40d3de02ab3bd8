package app.video;

/* Stand-in for Litho's recycler configuration builder factory (outside code). */
public final class TreeOptionsFactory {
    public static TreeOptions create() {
        return new TreeOptions();
    }
}
