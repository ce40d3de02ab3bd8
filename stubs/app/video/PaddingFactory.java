package app.video;

/* Stand-in for Litho's list padding builder factory (outside code). */
public final class PaddingFactory {
    public static PaddingBuilder create() {
        return new PaddingBuilder();
    }
}
