/*
 * Paywall callback that reacts to subscription results for a fixed set of component type names.
 * Each result posts a CtaEvent on the event bus. An UNLOCKED result also resets the subscription
 * status helper, unless the CTA carries a subscription-settings interstitial subtree. An error
 * posts a PaywallLoadedEvent instead.
 */
package app.video;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.collect.ImmutableSet;

public final class PaywallSubscriptionListener implements PaywallCallback {
    /**
     * One entry comes from a shared string-constant table rather than a literal; isAllowedType and
     * getAllowedTypes both read this set.
     */
    private static final ImmutableSet allowedTypes = ImmutableSet.of("carousel_cta", "carousel_cta_expanded", "inline_cta", "inline_paywall", "interstitial_paywall", "meter_full_screen_upsell", new String[]{"meter_interstitial", "meter_toast", "meter_with_popular_offer", "publisher_bar_upsell", "free_article_interstitial", "locked_article_paywall", ExtraObjectsMethodsForWeb.$const$string(933)});
    private ScopedProvider locator;

    public PaywallSubscriptionListener(InjectorContext injector) {
        locator = new ScopedProvider(2, injector);
    }

    public final boolean isAllowedType(String str) {
        return allowedTypes.contains(str);
    }

    @Override
    public final ImmutableSet getAllowedTypes() {
        return allowedTypes;
    }

    @Override
    public final void onSubscriptionResult(Context context, String str, String str2, String str3, String str4, Integer num, GSTModelShape1S0000000 ctaModel, String str5) {
        TreeJNI subscriptionSettingsCta;
        // Worked case: an UNLOCKED status, matched ignoring case, with no CTA model resets the
        // helper, while the same status with a matching settings subtree skips the reset. str3
        // must not be null unless that subtree matches, because equalsIgnoreCase is then called on
        // it.
        if ((ctaModel == null || (subscriptionSettingsCta = ctaModel.getFieldTree(1172)) == null
                || !"StonehengeInterstitialSubscriptionSettingsCTA".contentEquals(subscriptionSettingsCta.getTypeName()))
                && str3.equalsIgnoreCase("UNLOCKED")) {
            ((SubscriptionStatusController) ServiceLocator.getService(1, 32884, this.locator)).helper.reset();
        }
        ((EventBus) ServiceLocator.getService(0, 8461, this.locator)).post(new CtaEvent(str, str4, str2, str3, ctaModel));
    }

    @Override
    public final void onSubscriptionError(String str, Throwable th) {
        ((EventBus) ServiceLocator.getService(0, 8461, this.locator)).post(new PaywallLoadedEvent());
    }
}
