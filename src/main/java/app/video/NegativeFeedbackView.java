/*
 * Feedback UI that takes a node token and tracking codes, then shows a dialog anchored to a view.
 */
package app.video;

import android.view.View;

public interface NegativeFeedbackView {
    void maybeShowNux(View view);

    void setNodeToken(String str);

    void setTrackingCodes(String str);

    void showNegativeFeedbackDialog(View view);
}
