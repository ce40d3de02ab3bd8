/*
 * Gesture subscriber created in VideoGestureFeedbackPlugin.initState, holding the component
 * context and scheduler, and registered on the plugin's event bus.
 */
package app.video;

import com.facebook.litho.ComponentContext;

public final class GestureStateSubscriber
        extends GestureActionSubscriber {
    public final ComponentContext componentContext;
    public final Scheduler scheduler;

    public GestureStateSubscriber(ComponentContext componentContext, Scheduler scheduler) {
        this.componentContext = componentContext;
        this.scheduler = scheduler;
    }
}
