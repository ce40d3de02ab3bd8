package app.video;

/** Services of the core classes brought in by the corea helper. */
final class CoreaBindings {
    static void bind() {
        ServiceLocator.bind(41228, "BitmapPool");
    }
}
