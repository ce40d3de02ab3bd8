/*
 * Paywall callback that logs every subscription result to analytics and, when the message is
 * non-empty, shows it as a short toast on the application context; errors are ignored.
 */
package app.video;

import android.content.Context;
import android.widget.Toast;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet;

public final class PaywallToastCallback implements PaywallCallback {
    private final Context appContext;
    private final AnalyticsLogger2 analytics;

    public PaywallToastCallback(InjectorContext injector) {
        this.appContext = ContextProvider.getContext(injector);
        this.analytics = (AnalyticsLogger2) ServiceLocator.get(32807, injector);
    }

    public final boolean isAllowedType(String str) {
        // Accepts any non-empty type name and does not consult getAllowedTypes, which returns an
        // empty set.
        return StringUtil.isNotEmpty(str);
    }

    @Override
    public final ImmutableSet getAllowedTypes() {
        return ImmutableSet.of();
    }

    @Override
    public final void onSubscriptionResult(Context unused, String source, String str, String str2, String message, Integer unused3, GSTModelShape1S0000000 unused4, String ctaId) {
        // Logging happens before the message check, so a result with an empty message is still
        // recorded.
        this.analytics.logSubscriptionResult(ctaId, str, source);
        if (!StringUtil.isEmpty(message)) {
            // Toast length 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.appContext, message, 0).show();
        }
    }

    @Override
    public final void onSubscriptionError(String str, Throwable th) {
    }
}
