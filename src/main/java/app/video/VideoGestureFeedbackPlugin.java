/*
 * Litho component that briefly shows an icon reacting to a video gesture. initState registers a
 * GestureStateSubscriber on the gestureStateSource bus and starts the state at NONE.
 * updateGestureDisplay enqueues a state update that VideoGestureFeedbackState applies, and that
 * update also schedules a GestureResetRunnable to set NONE again. createLayout draws nothing for
 * NONE and otherwise picks one of four icon layouts by the gesture's ordinal, reading all gesture
 * data from the VideoGestureFeedbackState returned by getStateContainer.
 */
package app.video;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.StateHolder;
import com.facebook.litho.Column;
import com.facebook.litho.StateUpdate;

public final class VideoGestureFeedbackPlugin
    extends Component {

    /**
     * Must be set before initState runs, because initState registers the subscriber on it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlaybackEventBus gestureStateSource;

    public ScopedProvider contextProvider;

    public VideoGestureFeedbackPlugin(Context context) {
        super("VideoGestureFeedbackGrootPlugin");
        ServiceLocator locator = ServiceLocator.get(context);
        // The provider wraps the locator found for the constructor's context and is used in
        // initState to look up the scheduler.
        contextProvider = new ScopedProvider(1, locator);
        // The state container is created here and replaced by a fresh one in each shallow copy.
        this.gestureState = new VideoGestureFeedbackState();
    }

    @com.facebook.litho.annotations.Comparable(type = 14)
    private VideoGestureFeedbackState gestureState;

    @Override
    public final StateContainer getStateContainer() {
        return gestureState;
    }

    public final boolean usesState() {
        return true;
    }

    @Override
    public final Component createLayout(ComponentContext c) {
        VideoGestureFeedbackState gestureState = this.gestureState;
        VideoGestureType videoGestureType = gestureState.videoGestureType;
        // NONE, the initial state and the value after each reset, renders nothing.
        if (videoGestureType == VideoGestureType.NONE) {
            return null;
        }

        ColumnBuilder column;
        AlignmentValues alignment;
        ComponentBuilderCBuilderShape0_0S0100000 icon;
        // Cases 0 and 1 draw a centered icon that flexes to fill; cases 2 and 3 draw a fixed 40 by
        // 40 icon padded 40 from the start or end edge, in a column aligned to that edge. Any
        // other ordinal renders nothing.
        switch (videoGestureType.ordinal()) {
            case 0:
                icon = IconComponentBuilders.create(c);
                icon.A1f(2131235176, 7);
                ((ComponentBuilder4) icon).setFlexShrink(0.0f);
                ((ComponentBuilder4) icon).setAlignItems(AlignmentValues.CENTER);
                ((ComponentBuilder4) icon).setFlex(1.0f);
                return (IconComponentBuilders) icon.A00;
            case 1:
                icon = IconComponentBuilders.create(c);
                icon.A1f(2131235132, 7);
                ((ComponentBuilder4) icon).setFlexShrink(0.0f);
                ((ComponentBuilder4) icon).setAlignItems(AlignmentValues.CENTER);
                ((ComponentBuilder4) icon).setFlex(1.0f);
                return (IconComponentBuilders) icon.A00;
            case 2:
                column = Column.create(c);
                icon = IconComponentBuilders.create(c);
                icon.A1f(2131231090, 7);
                icon.A1f(-1, 2);
                ((ComponentBuilder4) icon).setWidth(40.0f);
                ((ComponentBuilder4) icon).setHeight(40.0f);
                ((ComponentBuilder4) icon).setFlexShrink(0.0f);
                ((ComponentBuilder4) icon).setPadding(SpacingEdge.START, 40.0f);
                column.addChildBuilder(icon);
                alignment = AlignmentValues.FLEX_START;
                ((ComponentBuilder4) column).setAlignItems(alignment);
                ((ComponentBuilder4) column).setFlex(1.0f);
                return column.component;
            case 3:
                column = Column.create(c);
                icon = IconComponentBuilders.create(c);
                icon.A1f(2131231092, 7);
                icon.A1f(-1, 2);
                ((ComponentBuilder4) icon).setWidth(40.0f);
                ((ComponentBuilder4) icon).setHeight(40.0f);
                ((ComponentBuilder4) icon).setFlexShrink(0.0f);
                ((ComponentBuilder4) icon).setPadding(SpacingEdge.END, 40.0f);
                column.addChildBuilder(icon);
                alignment = AlignmentValues.FLEX_END;
                ((ComponentBuilder4) column).setAlignItems(alignment);
                ((ComponentBuilder4) column).setFlex(1.0f);
                return column.component;
            default:
                return null;
        }
    }

    @Override
    public final void initState(ComponentContext c) {

        // Values are staged in holders and copied into the state afterwards; a holder left null
        // leaves the matching field unchanged.
        StateHolder<VideoGestureType> videoGestureTypeHolder = new StateHolder<>();
        StateHolder<GestureStateSubscriber> gestureStateSubscriberHolder = new StateHolder<>();
        StateHolder<Runnable> delayCallbackHolder = new StateHolder<>();

        EventBus bus = gestureStateSource;
        Scheduler scheduler = (Scheduler) ServiceLocator.getService(0, 8540, contextProvider);

        // The gesture type always starts at NONE and no reset callback is staged.
        videoGestureTypeHolder.set(VideoGestureType.NONE);

        delayCallbackHolder.set(null);

        // The subscriber keeps this context and the scheduler, and is registered on the bus before
        // being stored in the state.
        GestureStateSubscriber gestureSubscriber = new GestureStateSubscriber(c, scheduler);
        gestureStateSubscriberHolder.set(gestureSubscriber);
        bus.register(gestureSubscriber);

        Object type = videoGestureTypeHolder.value;
        if (type != null) {
            this.gestureState.videoGestureType = (VideoGestureType) type;
        }

        Object subscriber = gestureStateSubscriberHolder.value;
        if (subscriber != null) {
            this.gestureState.gestureActionSubscriber = (GestureActionSubscriber) subscriber;
        }

        Object callback = delayCallbackHolder.value;
        if (callback != null) {
            this.gestureState.delayCallback = (Runnable) callback;
        }
    }


    /**
     * Carries all three state fields over, so a new state container keeps the current gesture, the
     * subscriber and any pending reset.
     */
    public final void copyState(StateContainer stateContainer1, StateContainer stateContainer2) {
        VideoGestureFeedbackState fromState =
                (VideoGestureFeedbackState) stateContainer1;
        VideoGestureFeedbackState toState =
                (VideoGestureFeedbackState) stateContainer2;
        toState.delayCallback = fromState.delayCallback;
        toState.gestureActionSubscriber = fromState.gestureActionSubscriber;
        toState.videoGestureType = fromState.videoGestureType;
    }


    @Override
    public final Component makeShallowCopy() {
        // The copy starts with a fresh, empty state container instead of sharing this one.
        VideoGestureFeedbackPlugin copy = (VideoGestureFeedbackPlugin) super.makeShallowCopy();
        copy.gestureState = new VideoGestureFeedbackState();
        return copy;
    }

    public static void updateGestureDisplay(
            ComponentContext c,
            ComponentContext testDisablePluginDoesNotTriggerUpdate,
            VideoGestureType videoGestureType,
            Scheduler scheduler
    ) {
        // A context without a parent component is ignored and no update is queued.
        if (c.parentComponent == null) {
            return;
        }
        // applyStateUpdate expects action 0 with arguments in the order context, gesture type,
        // scheduler. It uses the second context argument to schedule a reset, so passing null
        // there skips the reset.
        c.updateState(
                new StateUpdate(0, new Object[]{testDisablePluginDoesNotTriggerUpdate, videoGestureType, scheduler}),
                "updateState:VideoGestureFeedbackGrootPlugin.updateGestureDisplay"
        );
    }
}
