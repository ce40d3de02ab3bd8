/*
 * Second holder for the controller, which PdFetchCallback uses for fetches that don't go to the
 * controller.
 */
package app.video;

public final class FallbackRef {
    public final ProgressiveDiodeController controller;

    public FallbackRef(ProgressiveDiodeController inboxProgressiveDiodeController) {
        this.controller = inboxProgressiveDiodeController;
    }
}
