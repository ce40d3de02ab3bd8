/*
 * Forwards a more-button click to the block's feedback view. It first copies the current tracking
 * codes and node token into that view, so the dialog uses the latest bound values; with no
 * feedback view the click does nothing.
 */
package app.video;

import android.view.View;

public final class NegativeFeedbackClickListener implements View.OnClickListener {
    public final NegativeFeedbackBlockView view;

    public NegativeFeedbackClickListener(NegativeFeedbackBlockView negativeFeedbackBlockView) {
        this.view = negativeFeedbackBlockView;
    }

    @Override
    public final void onClick(View view) {
        NegativeFeedbackView negativeFeedbackView = this.view.feedbackView;
        if (negativeFeedbackView != null) {
            negativeFeedbackView.setTrackingCodes(this.view.trackingCodes);
            negativeFeedbackView.setNodeToken(this.view.nodeToken);
            negativeFeedbackView.showNegativeFeedbackDialog(view);
        }
    }
}
