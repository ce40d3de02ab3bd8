package app.video;

/**
 * Binds each service id that a file in the build asks for to the code that makes it, each part's
 * ids in its own class.
 */
final class ServiceBindings {
    private ServiceBindings() {
    }

    static void bindAll() {
        CoreBindings.bind();
        EventsBindings.bind();
        ArticlesBindings.bind();
        MessagingBindings.bind();
        UiBindings.bind();
        PaymentsBindings.bind();
        BrowserBindings.bind();
        VideoBindings.bind();
        MediaBindings.bind();
        GamesBindings.bind();
    }
}
