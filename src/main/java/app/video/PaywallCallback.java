/*
 * Defines how a subscription or paywall action reports back: the types it accepts, a result with
 * its source, status, message and call-to-action, or an error.
 */
package app.video;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableSet;

/**
 * Told the result of a subscription or paywall action.
 */
public interface PaywallCallback {
    ImmutableSet getAllowedTypes();

    void onSubscriptionResult(Context context, String source, String type, String status, String message, Integer index, GSTModelShape1S0000000 ctaModel, String ctaId);

    void onSubscriptionError(String type, Throwable throwable);
}
