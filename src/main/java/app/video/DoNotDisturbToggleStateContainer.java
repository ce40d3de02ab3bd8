/*
 * Litho state for the do-not-disturb toggle button: one checked flag changed by three update
 * actions. Action 0 copies the controller's isDndActive(1). Action 1 forces the flag on after a
 * duration is chosen. Action 2 handles a tap: with no mute active it opens a picker of durations
 * and leaves the flag unchanged; with a mute active it turns the flag off, cancels the expiry,
 * ends the mute and logs the change.
 */
package app.video;

import android.app.Dialog;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;

public final class DoNotDisturbToggleStateContainer extends StateContainer {

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isToggleChecked;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;

        switch (stateUpdate.action) {
            // Sync the toggle with the controller's current do-not-disturb state
            case 0:
                // Each case seeds a StateHolder with the current value and takes whatever was set
                // last as the new value.
                StateHolder stateHolder = new StateHolder();
                stateHolder.set(isToggleChecked);
                stateHolder.set(((DoNotDisturbController) args[0]).isDndActive(1));
                this.isToggleChecked = (Boolean) stateHolder.value;
                return;

            // A duration was picked, so do-not-disturb is on
            case 1:
                StateHolder stateHolder2 = new StateHolder();
                stateHolder2.set(isToggleChecked);
                stateHolder2.set(true);
                this.isToggleChecked = (Boolean) stateHolder2.value;
                return;

            // Toggle tapped: show the duration picker, or turn do-not-disturb off
            case 2:
                StateHolder stateHolder3 = new StateHolder();
                stateHolder3.set(isToggleChecked);
                ComponentContext context = (ComponentContext) args[0];
                DoNotDisturbController doNotDisturbController = (DoNotDisturbController) args[1];
                TimeFormatter timeFormatter = (TimeFormatter) args[2];
                AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) args[3];
                DndState dndState = (DndState) args[4];

                // A tap while no mute is active opens the picker. The flag turns on later, through
                // action 1 sent by the chosen row.
                if (!doNotDisturbController.isDndActive(1)) {
                    Dialog dialog = new OverflowMenuDialog(context.context);

                    DurationOptionsView view = new DurationOptionsView(context.context, null, 0);
                    view.timeFormatter = timeFormatter;

                    // The duration choices come from a config integer array read through the
                    // gatekeeper reader.
                    int[] durations = DurationsConfig.getIntArray(((GatekeeperHolder) ServiceLocator.getService(6, 8466, doNotDisturbController.injector)).reader, 851223863427943L);
                    view.optionsContainer.removeAllViews();

                    // Row 0 is the checked 'off' entry with minutes 0. Clicking it only dismisses
                    // the dialog, because DurationOptionClickListener acts only on positive
                    // minutes.
                    DurationOptionRow disabledOption = DurationOptionsView.createOptionRow(view, 0, true);
                    view.optionsContainer.addView(disabledOption, 0);

                    int i = 1;
                    // The configured durations fill positions 1 onward in array order, each one
                    // unchecked.
                    for (int duration : durations) {
                        DurationOptionRow optionRow = DurationOptionsView.createOptionRow(view, duration, false);
                        view.optionsContainer.addView(optionRow, i++);
                    }

                    // The rows read dialogState when clicked, so it must be set before the dialog
                    // is shown.
                    view.dialogState = new DoNotDisturbDialogState(doNotDisturbController, context, analyticsLogger, dndState, dialog);
                    dialog.setContentView(view);
                    dialog.show();

                    AnalyticsEvent logEvent = analyticsLogger.newEvent("time_in_app_dnd_tap");
                    USLEBaseShape0S0000000 attachPrefs = new USLEBaseShape0S0000000(logEvent, 903);
                    // Fields are attached only for sampled events. daily_goal is divided by 1000
                    // (3600000 becomes 3600), and a missing config gives 0 and false.
                    if (attachPrefs.isSampled()) {
                        DndConfig config = DndState.getConfig(dndState);
                        long dailyGoalSeconds = config != null ? config.getLong("daily_goal", 0) / 1000 : 0;
                        USLEBaseShape0S0000000 putVal = attachPrefs.putInteger((int) dailyGoalSeconds, 14).putInteger(0, 16);
                        DndConfig config2 = DndState.getConfig(dndState);
                        putVal.putBoolean(config2 == null ? false : config2.getBoolean("daily_goal"), 50).log();
                    }
                } else {
                    // With a mute active, the flag turns off at once. The pending expiry task is
                    // cancelled so it cannot show a second ended toast later.
                    stateHolder3.set(false);

                    if (doNotDisturbController.expiryTask != null) {
                        ((MainThreadExecutor) ServiceLocator.getService(4, 24945, doNotDisturbController.injector)).cancel(doNotDisturbController.expiryTask);
                        doNotDisturbController.expiryTask = null;
                    }

                    // Ending the mute shows the ended toast and refreshes the listeners. applyMute
                    // with 0 then sends zero-minute mutations and stores the current time as the
                    // end.
                    DoNotDisturbController.showDndEndedToast(doNotDisturbController);
                    DoNotDisturbManager.applyMute((DoNotDisturbManager) ServiceLocator.getService(1, 34104, doNotDisturbController.injector), 0);

                    USLEBaseShape0S0000000 excessiveUseShape = new USLEBaseShape0S0000000(((DndAnalyticsProvider) ServiceLocator.getService(0, 34105, doNotDisturbController.injector)).analytics.newEvent("excessive_use_dnd_block_disabled"), 293);
                    if (excessiveUseShape.isSampled()) {
                        USLEBaseShape0S0000000 settingsShape = excessiveUseShape.putString("notification_settings", 457);
                        settingsShape.putString("excessive_use", 319);
                        settingsShape.log();
                    }

                    AnalyticsEvent logEvent2 = analyticsLogger.newEvent("time_in_app_dnd_disabled");
                    USLEBaseShape0S0000000 attachPrefs2 = new USLEBaseShape0S0000000(logEvent2, 901);
                    // The same sampled fields as on the tap event, with 0 as the logged minutes.
                    if (attachPrefs2.isSampled()) {
                        DndConfig config3 = DndState.getConfig(dndState);
                        long dailyGoalSeconds2 = config3 == null ? 0 : config3.getLong("daily_goal", 0) / 1000;
                        USLEBaseShape0S0000000 putVal2 = attachPrefs2.putInteger((int) dailyGoalSeconds2, 14).putInteger(0, 16);
                        DndConfig config4 = DndState.getConfig(dndState);
                        putVal2.putBoolean(config4 == null ? false : config4.getBoolean("daily_goal"), 50).log();
                    }
                }

                this.isToggleChecked = (Boolean) stateHolder3.value;
                return;

            default:
                return;
        }
    }
}
