/*
 * Handles a tap on the inbox icon by logging it and then choosing one destination, in order of
 * checks. The first choice is the progressive diode flow, then either an interstitial activity or
 * the jewel screen for full-screen users. After that come a queued launch and finally a direct
 * launch. Every choice reads flags from the launch controller's eligibility object, and each
 * branch returns once it acts.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.facebook.inject.AssistedInjectProvider;
import com.facebook.messaginginblue.diode.activity.InboxInterstitialActivity;
import com.facebook.messaginginblue.inbox.loggers.InboxActionsLogger;
import com.google.common.base.ExtraObjectsMethodsForWeb;

import java.util.concurrent.TimeUnit;
import com.facebook.content.SecureContextHelper;

public final class InboxIconClickListener implements View.OnClickListener {
    public final Context context;
    public final InboxHost host;

    public InboxIconClickListener(InboxHost host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        ((ActionLogger) ServiceLocator.get(5, 41270, host.injector)).logEvent("diode_messenger_activity");
        DiodeLaunchController launchController = (DiodeLaunchController) ServiceLocator.get(6, 25181, host.injector);
        Context context = this.context;
        // Logging to the actions logger is gated separately from the unconditional event logged
        // above.
        boolean loggingEnabled = launchController.eligibility.isActionLoggingEnabled();
        String surface = ExtraObjectsMethodsForWeb.$const$string(98);
        if (loggingEnabled) {
            InboxActionsLogger logger = (InboxActionsLogger) ServiceLocator.get(2, 10423, launchController.injector);
            ActionEventBuilder builder = ActionEvent.builder(surface);
            InboxActionsLogger.logAction(logger, new ActionEvent(builder), "click_inbox_icon");
        }

        MessengerEligibility eligibility = launchController.eligibility;
        boolean useProgressiveDiode = false;
        // Progressive diode applies only when eligibility is enabled and allowed, the user hasn't
        // opted out, and its config flag is on; otherwise the later branches decide.
        if (eligibility.isEnabled() && MessengerEligibility.isProgressiveDiodeAllowed(eligibility)) {
            useProgressiveDiode = !eligibility.optedOut && eligibility.config.getBoolean(287054139497249L);
        }
        if (useProgressiveDiode) {
            // The controller is created on first use and kept on the launch controller, so later
            // clicks reuse it; its constructor starts a fetch when the store holds no state.
            if (launchController.progressiveDiodeController == null) {
                AssistedInjectProvider provider = launchController.assistedProvider;
                launchController.progressiveDiodeController = new ProgressiveDiodeController(provider, context, null);
            }
            ProgressiveDiodeController controller = launchController.progressiveDiodeController;
            // The pending flag is set before the store is read, so a fetch finishing in between
            // can still apply its state through PdFetchCallback.
            ProgressiveDiodeController.setPendingUpdate(controller, true);
            ProgressiveDiodeState state = ((ProgressiveDiodeStore) ServiceLocator.get(1, 33276, controller.injector)).getState();
            // With a cached state it is applied at once; otherwise a DiodeCheckRunnable rechecks
            // after 500 ms. Either way the click ends here.
            if (state != null) {
                ProgressiveDiodeController.applyState(controller, state);
            } else if (ProgressiveDiodeController.hasPendingUpdate(controller)) {
                // No cached state yet: check again shortly while the fetch is running.
                ((Handler) ServiceLocator.get(7, 34301, controller.injector)).postDelayed(new DiodeCheckRunnable(controller), 500L);
                return;
            }
            return;
        }

        eligibility = launchController.eligibility;
        boolean showFullScreen;
        // Enabled and non-enabled users are judged by different config flags; in both cases an
        // experiment member who hasn't opted out can also qualify through a second flag.
        if (eligibility.isEnabled()) {
            showFullScreen = MessengerEligibility.isProgressiveDiodeAllowed(eligibility)
                    || (eligibility.isInExperiment() && !eligibility.optedOut
                    && eligibility.config.getBoolean(287054139431712L));
        } else {
            showFullScreen = eligibility.config.getBoolean(287054139300638L)
                    || (eligibility.isInExperiment() && !eligibility.optedOut
                    && eligibility.config.getBoolean(287054139366175L));
        }

        eligibility = launchController.eligibility;
        if (showFullScreen) {
            boolean showInterstitial = false;
            // The interstitial is considered only when enabled and its own flag is on; impressions
            // stay 0 when the state isn't loaded or has no count, and both are read under the
            // state's monitor.
            if (eligibility.isEnabled() && eligibility.config.getBoolean(287054147951508L)) {
                InterstitialState interstitialState = eligibility.interstitialState;
                long impressions;
                synchronized (interstitialState) {
                    boolean loaded = InterstitialState.isLoaded(interstitialState);
                    impressions = 0L;
                    if (loaded && interstitialState.impressions.getCount() != null) {
                        impressions = interstitialState.impressions.getCount();
                    }
                }
                // Show the interstitial while under the impression cap and after the cool-down has passed.
                showInterstitial = impressions < (int) eligibility.config.getLong(568529124722684L)
                        && (eligibility.interstitialState.getLastShownTime() == null
                        || ((Clock) ServiceLocator.get(3, 33585, eligibility.injector)).now()
                        >= eligibility.interstitialState.getLastShownTime()
                        + TimeUnit.SECONDS.toMillis((int) eligibility.config.getLong(568529124788221L)));
            }
            // For example, with a cap of 3, 2 impressions and a 60 second cool-down, the
            // interstitial opens only if it was never shown or now is at least 60000 ms past the
            // last showing; otherwise the jewel screen opens.
            if (showInterstitial) {
                Intent intent = new Intent(context, InboxInterstitialActivity.class);
                new SecureContextHelper().startActivity(intent, context);
                return;
            }
            ((ContextualHelper) ServiceLocator.get(0, 33275, launchController.injector)).open(context, "inbox_jewel", null);
            return;
        }
        // Reached only when neither progressive diode nor full screen applies.
        if (eligibility.isActionLoggingEnabled()) {
            InboxActionsLogger logger = (InboxActionsLogger) ServiceLocator.get(2, 10423, launchController.injector);
            ActionEventBuilder builder = ActionEvent.builder(surface);
            InboxActionsLogger.logAction(logger, new ActionEvent(builder), "standard_diode_screen_about_to_open");
        }
        ScopedProvider injector = launchController.injector;
        // When both the diode gate and the gatekeeper flag are on, the launch is handed to the
        // experiment store's queue as a DiodeLaunchCallback instead of running now.
        if (((DiodeGate) ServiceLocator.get(3, 24946, injector)).isEnabled()
                && ((GatekeeperStore3) ServiceLocator.get(5, 9875, injector)).getBoolean(286341174663061L)) {
            ((ExperimentStore) ServiceLocator.get(4, 8560, launchController.injector)).queue.enqueue(new DiodeLaunchCallback(launchController, context));
            return;
        }
        // Direct launch is the default when no earlier branch returned.
        DiodeLaunchController.launch(launchController, context);
    }
}
