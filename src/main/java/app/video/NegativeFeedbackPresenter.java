/*
 * Presenter that binds a NegativeFeedbackModel to its view. bindModel first calls unbind on the
 * view, which clears the old node token and tracking codes. It then copies the new values from the
 * model and applies the model's source.
 */
package app.video;

public final class NegativeFeedbackPresenter extends BlockPresenter {
    @Override
    public final void bindModel(BlockModel blockModel) {
        NegativeFeedbackModel negativeFeedbackModel = (NegativeFeedbackModel) blockModel;
        ((NegativeFeedbackBlockView) ((BlockPresenter) this).view).unbind(null);
        NegativeFeedbackBlockView negativeFeedbackBlockView = (NegativeFeedbackBlockView) ((BlockPresenter) this).view;
        negativeFeedbackBlockView.nodeToken = negativeFeedbackModel.getNodeToken();
        negativeFeedbackBlockView.trackingCodes = negativeFeedbackModel.getTrackingCodes();
        ((BlockView) negativeFeedbackBlockView).applySource(negativeFeedbackModel.getSource());
    }

    public NegativeFeedbackPresenter(NegativeFeedbackBlockView negativeFeedbackBlockView) {
        super(negativeFeedbackBlockView);
    }
}
