/*
 * Scheduled task that returns the gesture feedback display to NONE once its delay ends.
 */
package app.video;

import com.facebook.litho.ComponentContext;

public final class GestureResetRunnable implements Runnable {

    public final ComponentContext componentContext;
    public final Scheduler scheduler;

    public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.VideoGestureFeedbackGrootPluginSpec$1";

    public GestureResetRunnable(ComponentContext componentContext, Scheduler scheduler) {
        this.componentContext = componentContext;
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        // Passing null as the second context means the resulting state update will not schedule
        // yet another reset.
        VideoGestureFeedbackPlugin.
                updateGestureDisplay(
                        this.componentContext, null, VideoGestureType.NONE, this.scheduler
                );
    }
}
