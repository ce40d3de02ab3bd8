/*
 * State container for VideoGestureFeedbackPlugin holding the shown gesture type, the registered
 * subscriber and the pending reset task, all changed through applyStateUpdate.
 */
package app.video;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateHolder;
import com.facebook.litho.StateUpdate;

public final class VideoGestureFeedbackState extends StateContainer {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoGestureType videoGestureType;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GestureActionSubscriber gestureActionSubscriber;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Runnable delayCallback;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        // Only action 0 is handled; any other action leaves the state unchanged.
        if (0 == stateUpdate.action) {

            StateHolder<Runnable> delayCallbackHolder = new StateHolder<>();
            delayCallbackHolder.set(delayCallback);

            StateHolder<VideoGestureType> videoGestureTypeHolder = new StateHolder<>();
            videoGestureTypeHolder.set(videoGestureType);

            ComponentContext componentContext = (ComponentContext) args[0];
            VideoGestureType gestureType = (VideoGestureType) args[1];
            Scheduler scheduler = (Scheduler) args[2];

            // Repeating the current gesture type changes nothing and keeps any pending reset as it
            // is.
            if (videoGestureTypeHolder.value != gestureType) {
                videoGestureTypeHolder.set(gestureType);
                Runnable runnable = delayCallbackHolder.value;
                if (runnable != null) {
                    // A new gesture cancels the earlier reset so it cannot clear the new gesture
                    // early.
                    scheduler.cancel(runnable);
                }

                // Reset the gesture display to NONE after a delay
                if (gestureType != VideoGestureType.NONE && componentContext != null) {
                    // Example: a non-NONE type with a context posts a reset with a delay of 1000.
                    // When the reset fires, its NONE update cancels that same task, posts nothing
                    // and leaves the state at NONE.
                    GestureResetRunnable resetRunnable = new GestureResetRunnable(componentContext, scheduler);
                    delayCallbackHolder.set(resetRunnable);
                    scheduler.postDelayed(resetRunnable, 1000L);
                }

            }


            this.videoGestureType = (VideoGestureType) videoGestureTypeHolder.value;
            this.delayCallback = (Runnable) delayCallbackHolder.value;

        }
    }
}
