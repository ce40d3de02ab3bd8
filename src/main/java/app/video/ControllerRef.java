/*
 * Wraps a progressive diode controller so PdFetchCallback can reach it through the fetcher.
 */
package app.video;

public final class ControllerRef {
    public final ProgressiveDiodeController controller;

    public ControllerRef(ProgressiveDiodeController inboxProgressiveDiodeController) {
        this.controller = inboxProgressiveDiodeController;
    }
}
