/*
 * Lifecycle handler for the profile picture loading flow. Each resume asks the config store for
 * its call inputs and discards the result. On exit it logs one avatar_profile_picture_exit event
 * carrying the logger's session id, back-pressed flag, entry point and destination, plus empty
 * maps and zero or false values for the remaining metrics.
 */
package app.video;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;

public final class ProfilePictureExitLogger implements LifecycleHandler {
    public ScopedProvider injector;

    public ProfilePictureExitLogger(InjectorContext context) {
        this.injector = new ScopedProvider(5, context);
    }

    @Override
    public final void onResume() {
        ((EditorConfigStore) ServiceLocator.getService(0, 33315, this.injector)).getCallInputs();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onExit() {
        AvatarLogger logger = (AvatarLogger) ServiceLocator.getService(4, 33309, this.injector);
        ImmutableMap empty = ImmutableMap.of();
        AnalyticsEvent event = logger.eventLogger.newEvent("avatar_profile_picture_exit");
        USLEBaseShape0S0000000 dummy = new USLEBaseShape0S0000000(event, 85);
        // When the event is not sampled, no field is set and nothing is logged.
        if (dummy.isSampled()) {
            USLEBaseShape0S0000000 withFields = dummy.A0H(logger.sessionId, 34).A0C(logger.backPressed, 16).A0H("exit_button", 260).A0H(logger.entryPoint, 386).A0H(logger.destination, 387);
            withFields.putMetadata("screen_impressions", empty);
            withFields.putMetadata("screen_time_spent", empty);
            USLEBaseShape0S0000000 imp1 = withFields.A0H("avatar_profile_picture_loading", 457);
            imp1.A0J(empty, 18);
            imp1.putMetadata("backgrounds_number_times_selected", empty);
            imp1.putInteger("max_characters_typed", 0);
            imp1.putBoolean("has_clicked_expiration_time_button", false);
            imp1.log();
        }
    }
}
