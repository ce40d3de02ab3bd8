/*
 * Carries a PaywallState2 model on an EventSubscriber subtype; the model stays null when the empty
 * constructor is used.
 */
package app.video;

public final class BlockModelWrapper extends PaywallBaseOne {

    public PaywallState2 model;

    public BlockModelWrapper(PaywallState2 paywallState) {
        this();
        model = paywallState;
    }

    public BlockModelWrapper() {

    }
}
