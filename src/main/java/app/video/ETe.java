/*
 * Draws the do-not-disturb toggle button used in the notification settings list as a Litho
 * component. createLayout asks the do-not-disturb controller whether a mute is active and reads
 * the stored mute end time to choose the subtitle: a long-mute label, an end time today or
 * tomorrow, or an off label. initState registers a toggle listener on the controller and logs an
 * upsell-shown event. Clicks queue state update 2 through dispatchEvent, and long clicks only
 * report that they were handled.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.google.common.base.ExtraObjectsMethodsForWeb;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ComponentLayoutBuilder;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;
import androidx.core.content.ContextCompat;
import com.facebook.litho.Column;

/**
 * Its only state is isToggleChecked, and initState always starts it as false.
 */
final class DoNotDisturbToggleComponent extends Component {
    /**
     * Caller context tagged with the spec name for work started on this component's behalf.
     */
    public static final CallerContext callerContext = CallerContext.A0A("NotificationSettingsDoNotDisturbToggleButtonComponentSpec");
    public ScopedProvider scopedContext;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private DoNotDisturbToggleComponent2 state = null;

    /**
     * Services are resolved lazily from a provider scoped to this context, and state starts as a
     * fresh container.
     */
    public DoNotDisturbToggleComponent(Context context) {
        super("NotificationSettingsDoNotDisturbToggleButtonComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scopedContext = new ScopedProvider(6, serviceLocator);
        this.state = new DoNotDisturbToggleComponent2();
    }

    @Override
    public final Component createLayout(ComponentContext componentContext) {
        ScopedProvider scopedProvider = this.scopedContext;
        DoNotDisturbController doNotDisturbController = (DoNotDisturbController) ServiceLocator.getInstance(0, 34102, scopedProvider);
        ColorUtils drawableProvider = (ColorUtils) ServiceLocator.getInstance(4, 17074, scopedProvider);
        // Whether a mute is active, read live from the controller on every layout, not from the
        // component state.
        boolean dndActive = doNotDisturbController.isDndActive(1);
        // Reads the global mute end time in milliseconds, with 0 when none is stored.
        long muteUntil = ((DoNotDisturbStore) ServiceLocator.getInstance(3, 34103, ((DoNotDisturbManager) ServiceLocator.getInstance(1, 34104, doNotDisturbController.injector)).injector)).preferences.getLong(NotificationPrefKeys.DND_END_TIME, 0L);
        Calendar now = Calendar.getInstance();
        Calendar muteEnd = Calendar.getInstance();
        muteEnd.setTimeInMillis(muteUntil);
        // Time left until the mute ends. It is negative once the end has passed.
        long remaining = muteEnd.getTimeInMillis() - now.getTimeInMillis();
        Calendar today = Calendar.getInstance();
        Calendar endDay = Calendar.getInstance();
        endDay.setTimeInMillis(muteUntil);
        // 1 when the mute ends tomorrow, also across the end of a year
        int endsTomorrow = 1;
        // Example: today is the last day of a year and the end falls on day 1 of the next year, so
        // endsTomorrow stays 1. Same year with the day of year exactly one more also gives 1, and
        // any other date gives 0.
        if ((endDay.get(Calendar.YEAR) != today.get(Calendar.YEAR) || endDay.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR) + 1) && (endDay.get(Calendar.YEAR)
                != today.get(Calendar.YEAR) + 1 || today.get(Calendar.DAY_OF_YEAR) != today.getActualMaximum(Calendar.DAY_OF_YEAR) || endDay.get(Calendar.DAY_OF_YEAR) != 1)) {
            endsTomorrow = 0;
        }
        ComponentBuilderCBuilderShape0_0S0100000 create = ButtonComponentBuilder.create(componentContext);
        create.A1p(componentContext.getString(2131893920));
        ((ButtonComponentBuilder) create.A00).iconPosition = 4;
        // The icon is tinted with a fixed color resource rather than a theme token.
        Drawable drawable = drawableProvider.getDrawable(2131231688, ContextCompat.getColor(componentContext.androidContext, 2131100171));
        ((ButtonComponentBuilder) create.A00).iconDrawable = drawable;
        create.A1f(2, 13);
        String string;
        if (dndActive) {
            // More than Integer.MAX_VALUE milliseconds, about 24.8 days, left on the mute shows
            // the long-mute label instead of a clock time.
            if (remaining > 2147483647L) {
                string = componentContext.androidContext.getString(2131893941);
            } else {
                Context context = componentContext.androidContext;
                // Picks the tomorrow or today string and fills in the end time, using H:mm when
                // the device uses 24-hour time and the other pattern otherwise, both formatted in
                // Locale.US.
                string = context.getString(endsTomorrow != 0 ? 2131893943 : 2131893942,
                        new SimpleDateFormat(DateFormat.is24HourFormat(context) ? "H:mm"
                        : ExtraObjectsMethodsForWeb.$const$string(95), Locale.US).format(Long.valueOf(muteUntil)));
            }
        } else {
            // No active mute shows the fixed off label.
            string = componentContext.androidContext.getString(2131891247);
        }
        create.A1o(string);
        ((ButtonComponentBuilder) create.A00).iconGravity = 3;
        ((ComponentBuilder4) create).setClickAction(ComponentUtils.createEventHandler(DoNotDisturbToggleComponent.class, componentContext, -1351902487, new Object[]{componentContext}));
        // The switch mirrors the controller's live flag. It does not use isToggleChecked.
        SwitchComponent switchComponent = new SwitchComponent();
        DimensionResolver dimensions = componentContext.dimensions;
        Component parent = componentContext.componentScope;
        if (parent != null) {
            ((Component) switchComponent).ownerGlobalKey = parent.globalKey;
        }
        // The switch is always enabled, so it can still be changed while a mute is active.
        switchComponent.checked = dndActive;
        switchComponent.enabled = true;
        ComponentLayoutBuilder newLayoutBuilder = ((Component) switchComponent).newLayoutBuilder();
        newLayoutBuilder.setFlexible(false);
        // Padding comes from a dimension resource resolved through the context, and
        // setFlexible(false) keeps the switch from shrinking.
        newLayoutBuilder.setPaddingDip(SpacingEdge.ALL, dimensions.resolve(2132148257));
        create.A1l(switchComponent);
        ((ComponentBuilder4) create).setLongClickAction(ComponentUtils.createEventHandler(DoNotDisturbToggleComponent.class, componentContext, -1806852260, new Object[]{componentContext}));
        ((ComponentBuilder4) create).setFlex(0.0f);
        ((ComponentBuilder4) create).setWidthPercent(100.0f);
        ButtonComponentBuilder button = (ButtonComponentBuilder) create.A00;
        // The button is wrapped in a column that centers it vertically.
        ColumnBuilder columnBuilder = Column.create(componentContext);
        columnBuilder.setAlignment(AlignmentValues.CENTER_Y);
        columnBuilder.addItem(button);
        return columnBuilder.component;
    }

    /**
     * Runs once when the component is first mounted. It sets the toggle state and registers side
     * effects on the shared controller.
     */
    @Override
    public final void initState(ComponentContext componentContext) {
        StateHolder stateHolderImpl = new StateHolder();
        DoNotDisturbController doNotDisturbController = (DoNotDisturbController) ServiceLocator.getInstance(0, 34102, this.scopedContext);
        stateHolderImpl.set(false);
        DoNotDisturbToggleListener listener = new DoNotDisturbToggleListener(componentContext, doNotDisturbController);
        // The listener is added to the controller's shared list, so each mounted instance adds one
        // more listener.
        doNotDisturbController.listeners.add(listener);
        DndAnalyticsProvider dndAnalyticsProvider = (DndAnalyticsProvider) ServiceLocator.getInstance(0, 34105, doNotDisturbController.injector);
        boolean blocked = doNotDisturbController.isDndActive(1);
        LogEventType eventType = dndAnalyticsProvider.logger.createEvent("excessive_use_dnd_block_upsell_shown");
        USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(eventType, 295);
        // Logged only when the event is sampled. The blocked flag records whether a mute was
        // active at that moment.
        if (((StructuredLogEvent) logEvent).isSampled()) {
            ((StructuredLogEvent) logEvent).addBoolean("blocked", blocked);
            USLEBaseShape0S0000000 surfaceEvent = logEvent.A0H("notification_settings", 457);
            surfaceEvent.A0H("excessive_use", 319);
            ((StructuredLogEvent) surfaceEvent).log();
        }
        // Copies the holder value into the state only when it is not null.
        Object t = stateHolderImpl.value;
        if (t != null) {
            this.state.isToggleChecked = (Boolean) t;
        }
    }

    /**
     * Moves the single toggle flag from the previous state container to the new one.
     */
    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        DoNotDisturbToggleComponent2 doNotDisturbToggleComponent2 = (DoNotDisturbToggleComponent2) stateContainer;
        ((DoNotDisturbToggleComponent2) stateContainer2).isToggleChecked = doNotDisturbToggleComponent2.isToggleChecked;
    }

    /**
     * A copy gets its own fresh state container, so it never writes into the original's state.
     */
    @Override
    public final Component makeShallowCopy() {
        DoNotDisturbToggleComponent doNotDisturbToggleComponent = (DoNotDisturbToggleComponent) super.makeShallowCopy();
        doNotDisturbToggleComponent.state = new DoNotDisturbToggleComponent2();
        return doNotDisturbToggleComponent;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Click queues state update 2, long click returns true without doing anything else,
     * -1048037474 forwards a generic event, and other ids return null.
     */
    @Override
    public final Object dispatchEvent(ComponentAction componentAction, Object obj) {
        int i2 = componentAction.actionId;
        if (i2 != -1806852260) {
            if (i2 != -1351902487) {
                if (i2 == -1048037474) {
                    ComponentUtils.dispatchComponentEvent((ComponentContext) componentAction.args[0], (ComponentEvent) obj);
                    return null;
                }
            } else {
                // Gathers the services the update handler needs, in the order it reads them from
                // its argument array.
                ComponentContext componentContext = (ComponentContext) componentAction.args[0];
                ScopedProvider scopedProvider = this.scopedContext;
                DoNotDisturbController doNotDisturbController = (DoNotDisturbController) ServiceLocator.getInstance(0, 34102, scopedProvider);
                TimeFormatter dndBlockRecorder = (TimeFormatter) ServiceLocator.getInstance(1, 10527, scopedProvider);
                AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) ServiceLocator.getInstance(3, 34199, scopedProvider);
                ExcessiveUseHelper excessiveUseHelper = (ExcessiveUseHelper) ServiceLocator.getInstance(5, 10025, scopedProvider);
                // The update is queued only while the context still has a component scope.
                // Otherwise the click is dropped.
                if (componentContext.componentScope != null) {
                    componentContext.updateState(new StateUpdate(2, new Object[]{componentContext, doNotDisturbController, dndBlockRecorder, analyticsLogger6, excessiveUseHelper}),
                            "updateState:NotificationSettingsDoNotDisturbToggleButtonComponent.updateCheckState");
                }
            }
            return null;
        }
        // long click is reported as handled
        return true;
    }

    @Override
    public final boolean isCloneable() {
        return true;
    }
}
