package app.video;

/**
 * Binds the payments services to their ids.
 */
final class PaymentsBindings {
    private PaymentsBindings() {
    }

    static void bind() {
        ServiceLocator.bind(33546, "HubFooterController");
    }
}
