/*
 * Context-scoped manager that builds and shows a modal offer sheet. showModalPaywall packs the
 * subscription model, publisher id, entry point and session id into a Bundle for a new
 * PaywallFragment, wraps that fragment in a popover host and shows it under a fixed tag.
 * popoverHost holds the latest host and is shared with SubscriptionHandler, which also fills and
 * clears it for the interstitial. getInstance hands out one instance per injector scope and builds
 * it inside that scope when the holder reports it needs creating.
 */
package app.video;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.inject.ContextScoped;
import com.facebook.stonehenge.StonehengeOfferSheetFragmentPopoverHost;

@ContextScoped
public final class PaywallPopoverManager implements BlockProvider {
    public StonehengeOfferSheetFragmentPopoverHost popoverHost;
    public final EventBus eventBus;
    public final Context context;
    private static ScopeHolder instanceHolder;

    public final void showModalPaywall(GSTModelShape gSTModelShape, String str, String str2, String str3, FragmentManager fragmentManagerCompat, PaywallPopoverListener paywallPopoverListener) {
        boolean z = false;
        // The tag check makes a second call a no-op while a fragment with this tag is still
        // registered in this FragmentManager.
        if (fragmentManagerCompat.findFragmentByTag("popover_modal_paywall_fragment") == null) {
            z = true;
        }
        if (z) {
            this.popoverHost = new StonehengeOfferSheetFragmentPopoverHost();
            PaywallFragment paywallFragment = new PaywallFragment();
            Bundle bundle = new Bundle();
            BundleUtil.putModel(bundle, "subscription_package", gSTModelShape);
            // The modal path never sets a headline override, unlike
            // SubscriptionHandler.showPaywall.
            bundle.putString("headline_override", null);
            bundle.putString("publisher_id", str);
            bundle.putString("entrypoint", str2);
            bundle.putString("ia_session_id", str3);
            paywallFragment.setArguments(bundle);
            paywallFragment.context = this.context;
            this.popoverHost.context = this.context;
            this.popoverHost.setContentFragment(paywallFragment);
            // It is shown as a dialog and marked modal, unlike the interstitial path, which adds
            // the host into a container with both turned off.
            this.popoverHost.setShowsDialog(true);
            this.popoverHost.modal = true;
            StonehengeOfferSheetFragmentPopoverHost stonehengeOfferSheetFragmentPopoverHost = this.popoverHost;
            stonehengeOfferSheetFragmentPopoverHost.dismissListener = paywallPopoverListener;
            stonehengeOfferSheetFragmentPopoverHost.show(fragmentManagerCompat, "popover_modal_paywall_fragment");
        }
    }

    private PaywallPopoverManager(InjectorContext injectorContext) {
        this.eventBus = EventBus.getInstance(injectorContext);
        BundleUtil.getInstance(injectorContext);
        this.context = ContextProvider.getContext(injectorContext);
    }

    public static final PaywallPopoverManager getInstance(InjectorContext injectorContext) {
        synchronized (PaywallPopoverManager.class) {
            // The class lock serializes access, and the holder is created once and then reused.
            ScopeHolder holder = instanceHolder = ScopeHolder.getOrCreate(instanceHolder);
            ScopeHolder scopeHolder;
            PaywallPopoverManager paywallPopoverManager;
            try {
                if (holder.needsCreate(injectorContext)) {
                    InjectorContext scopedInjectorContext = (InjectorContext) instanceHolder.enterScope();
                    instanceHolder.value = new PaywallPopoverManager(scopedInjectorContext);
                }
                scopeHolder = instanceHolder;
                paywallPopoverManager = (PaywallPopoverManager) scopeHolder.value;
            } catch (Throwable th) {
                instanceHolder.exitScope();
                throw th;
            }
            scopeHolder.exitScope();
            return paywallPopoverManager;
        }
    }
}
