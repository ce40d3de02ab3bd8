/*
 * Click handler for one row of the do-not-disturb duration picker. For positive minutes it
 * replaces any pending expiry task, shows a confirmation toast, refreshes the toggles, schedules a
 * new expiry when the delay is positive, applies the mute, logs, and sends the toggle component
 * action 1 to check it. The dialog is dismissed whatever the minutes, provided the view's
 * dialogState is set.
 */
package app.video;

import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateUpdate;

public final class DurationOptionClickListener implements View.OnClickListener {
    public final DurationOptionsView durationView;
    public final int minutes;

    public DurationOptionClickListener(DurationOptionsView view, int minutes) {
        this.durationView = view;
        this.minutes = minutes;
    }

    @Override
    public final void onClick(View v) {
        DoNotDisturbDialogState dndState = this.durationView.dialogState;

        // Without dialogState the click does nothing, not even dismissing the dialog.
        if (dndState != null) {
            int minutes = this.minutes;
            // The 0 ('off') row skips straight to dismissing the dialog.
            if (minutes > 0) {
                DoNotDisturbController controller = dndState.controller;
                // Cancelling first keeps at most one expiry task scheduled.
                if (controller.expiryTask != null) {
                    ((MainThreadExecutor) ServiceLocator.getService(4, 24945, controller.injector)).cancel(controller.expiryTask);
                    controller.expiryTask = null;
                }

                NotificationStateController stateController = (NotificationStateController) ServiceLocator.getService(3, 9106, controller.injector);
                stateController.setState(0);

                DndToastHelper toastHelper = (DndToastHelper) ServiceLocator.getService(5, 24765, controller.injector);
                // Integer.MAX_VALUE gets its own message. Other values are formatted as a duration
                // of minutes times 1000, so 15 is formatted from 15000.
                String message = minutes == Integer.MAX_VALUE
                    ? toastHelper.resources.getString(2131893944)
                    : toastHelper.resources.getString(2131893945, new Object[]{toastHelper.timeFormatter.format(ComponentType.DURATION, ((long) minutes) * 1000)});
                toastHelper.toastBus.showToast(new ErrorToastEvent(message));

                DoNotDisturbController.notifyListeners(controller);

                // int arithmetic: the indefinite option (Integer.MAX_VALUE) yields a non-positive value, so no expiry is scheduled
                long durationMs = minutes * 1000;
                // For example, 15 gives a delay of 15000, while Integer.MAX_VALUE times 1000 wraps
                // to -1000 and is skipped.
                if (durationMs > 0) {
                    controller.expiryTask = new DoNotDisturbExpiryTask(controller);
                    MainThreadExecutor executor = (MainThreadExecutor) ServiceLocator.getService(4, 24945, controller.injector);
                    executor.postDelayedOnHandler(controller.expiryTask, durationMs);
                }

                // The mute is applied after the toast and the listener refresh. applyMute sends
                // the server mutations and writes the local end time.
                DoNotDisturbManager.applyMute((DoNotDisturbManager) ServiceLocator.getService(1, 34104, controller.injector), minutes);

                AnalyticsEvent logEvent = ((DndAnalyticsProvider) ServiceLocator.getService(0, 34105, dndState.controller.injector)).analytics.newEvent("excessive_use_dnd_block_enabled");
                USLEBaseShape0S0000000 blockEnabledShape = new USLEBaseShape0S0000000(logEvent, 294);
                if (blockEnabledShape.isSampled()) {
                    USLEBaseShape0S0000000 attachPrefs = blockEnabledShape.putInteger(minutes, 19).putString("notification_settings", 457);
                    attachPrefs.putString("excessive_use", 319);
                    attachPrefs.log();
                }

                ComponentContext componentContext = dndState.component;
                // Action 1 checks the toggle. It is skipped when the component has no state
                // holder.
                if (componentContext.stateHolder != null) {
                    componentContext.updateState(new StateUpdate(1, new Object[0]), "updateState:NotificationSettingsDoNotDisturbToggleButtonComponent.updateToggleButtonState");
                }

                AnalyticsEvent dndEnabledEvent = dndState.analytics.newEvent("time_in_app_dnd_enabled");
                USLEBaseShape0S0000000 attachPrefs2 = new USLEBaseShape0S0000000(dndEnabledEvent, 902);
                // For sampled events it logs the chosen minutes alongside daily_goal divided by
                // 1000. A missing config gives 0 and false.
                if (attachPrefs2.isSampled()) {
                    DndConfig config = DndState.getConfig(dndState.dndState);
                    long dailyGoalSeconds = config == null ? 0 : config.getLong("daily_goal", 0) / 1000;
                    USLEBaseShape0S0000000 putVal = attachPrefs2.putInteger((int) dailyGoalSeconds, 14).putInteger(minutes, 16);
                    DndConfig config2 = DndState.getConfig(dndState.dndState);
                    putVal.putBoolean(config2 == null ? false : config2.getBoolean("daily_goal"), 50).log();
                }
            }
            // Dismissing here covers every click that reaches this point, including the 'off' row.
            dndState.dialog.dismiss();
        }
    }
}
