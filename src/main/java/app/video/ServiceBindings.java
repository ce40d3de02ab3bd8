package app.video;

/**
 * Binds each service id that a file in the build asks for to the code that makes it.
 */
final class ServiceBindings {
    private ServiceBindings() {
    }

    static void bindAll() {
    }
}
