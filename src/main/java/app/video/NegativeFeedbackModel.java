/*
 * Block model that supplies the node token and tracking codes for feedback.
 */
package app.video;

public interface NegativeFeedbackModel extends BlockModel {
    String getNodeToken();

    String getTrackingCodes();
}
