/*
 * Handles call-to-action taps for a paywall. An unlocked status first triggers a broadcast; then
 * every tap is logged and its URL opened. The three collaborators are looked up on each call from
 * a scoped provider built from the injector context.
 */
package app.video;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.google.common.collect.ImmutableSet;

public final class CtaActionHandler implements PaywallCallback {

    /**
     * A single-entry set; isPrimaryButton matches against it case-sensitively.
     */
    private static final ImmutableSet primaryButtonIds = ImmutableSet.of("primary_button_in_page");

    private ScopedProvider injector;

    @Override
    public final ImmutableSet getPrimaryButtonIds() {
        return primaryButtonIds;
    }

    public final boolean isPrimaryButton(String ctaType) {
        return primaryButtonIds.contains(ctaType);
    }

    @Override
    public final void onCtaAction(Context context, String ctaType, String ctaId, String unlockStatus, String url, Integer index, GSTModelShape ctaModel, String sessionId) {
        // unlockStatus must be non-null. The match ignores case, so "unlocked" also triggers the
        // broadcast.
        if (unlockStatus.equalsIgnoreCase("UNLOCKED")) {
            BroadcastRegistry broadcastRegistry = (BroadcastRegistry) ServiceLocator.getService(0, 26260, injector);

            broadcastRegistry.sendBroadcast(StringConstants4.$const$string(496));
        }

        AnalyticsLogger2 analyticsLogger2 = (AnalyticsLogger2) ServiceLocator.getService(1, 32807, injector);

        analyticsLogger2.logCtaClick(sessionId, ctaId, ctaType);

        ArticleLinkOpener ArticleLinkOpener = (ArticleLinkOpener) ServiceLocator.getService(2, 32860, injector);

        ArticleLinkOpener.open(context, null, url, ctaModel, sessionId);
    }

    /**
     * Errors reported here are dropped without any logging.
     */
    @Override
    public final void onCtaError(String ctaType, Throwable throwable) {
    }

    public CtaActionHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(3, injectorContext);
    }
}
