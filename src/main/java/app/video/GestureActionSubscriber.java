package app.video;

/**
 * Abstract base type under which VideoGestureFeedbackState stores the gesture subscriber.
 */
public abstract class GestureActionSubscriber extends DualFlagBase {
}
