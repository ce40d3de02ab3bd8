/*
 * Event subscriber tied to one NegativeFeedbackBlockView, which registers it while started.
 */
package app.video;

public final class NegativeFeedbackEventListener extends EventSubscriber {
    public final NegativeFeedbackBlockView owner;

    public NegativeFeedbackEventListener(NegativeFeedbackBlockView negativeFeedbackBlockView) {
        this.owner = negativeFeedbackBlockView;
    }
}
