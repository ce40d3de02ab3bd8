/*
 * Receives the result of an account linking attempt and handles the back button during linking. At
 * creation it reads the "result" extra and matches it, ignoring case, against five known statuses.
 * It publishes a LinkingResultEvent with the match, or with null, and finishes right away. On
 * back, the stored linking status decides between closing the in-app browser and opening the
 * linking callback route before the default back handling.
 */
package com.facebook.instantarticles.paywall;

import app.video.ComponentType;
import app.video.ExportedRouteScheme;
import app.video.IntentResolver;
import app.video.LinkingResultEvent;
import app.video.InAppBrowserPrefetchHelper;
import app.video.BrowserLiteLauncher;
import app.video.LithoBlockProviderSingleton;
import app.video.PaywallState2;
import app.video.ServiceLocator;
import app.video.ScopedProvider;
import app.video.StringUtil;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public final class SubscriptionAccountLinkingCallbackUriHandlerActivity extends FbFragmentActivity {
    public PaywallState2 accountLinkingState;
    public LithoBlockProviderSingleton eventPublisher;
    public ScopedProvider injector;
    public InAppBrowserPrefetchHelper linkingResultHelper;

    @Override
    public final void onBeforeActivityCreate(Bundle savedInstanceState) {
        super.onBeforeActivityCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(this);
        this.injector = new ScopedProvider(1, locator);
        this.eventPublisher = LithoBlockProviderSingleton.getInstance(locator);
        this.accountLinkingState = PaywallState2.getInstance(locator);
        this.linkingResultHelper = InAppBrowserPrefetchHelper.getInstance(locator);
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        String result = getIntent().getStringExtra("result");
        String status = null;
        // Only the known result values are passed on; anything else becomes null
        if (!StringUtil.isBlank(result)) {
            // For example, "unlocked" becomes "UNLOCKED". "pending" or a blank value becomes null.
            if (result.equalsIgnoreCase("ABANDONED")) {
                status = "ABANDONED";
            } else if (result.equalsIgnoreCase("CANCELLED")) {
                status = "CANCELLED";
            } else if (result.equalsIgnoreCase("FAILED")) {
                status = "FAILED";
            } else if (result.equalsIgnoreCase("LOCKED")) {
                status = "LOCKED";
            } else if (result.equalsIgnoreCase("UNLOCKED")) {
                status = "UNLOCKED";
            }
        }
        // The event is published even when status is null, so listeners always hear that the
        // attempt ended.
        this.eventPublisher.dispatchBlock(new LinkingResultEvent(status));
        finish();
    }

    @Override
    public final void onBackPressed() {
        Integer linkingStatus = this.accountLinkingState.linkingStatus;
        // DEFAULT closes the in-app browser with the helper's session extras. ALTERNATE opens the
        // activity resolved for the linking callback route. Any other value, including null, does
        // neither.
        if (linkingStatus == ComponentType.DEFAULT) {
            InAppBrowserPrefetchHelper linkingResultHelper = this.linkingResultHelper;
            boolean hasResult = InAppBrowserPrefetchHelper.isBrowserLiteAvailable(linkingResultHelper);
            BrowserLiteLauncher.sendAction(this, "ACTION_CLOSE_BROWSER", InAppBrowserPrefetchHelper.getSessionExtras(linkingResultHelper), hasResult);
        } else if (linkingStatus == ComponentType.ALTERNATE) {
            this.startActivity(((IntentResolver) ServiceLocator.getService(0, 33175, this.injector)).getIntentForUri(this, ExportedRouteScheme.LINKING_CALLBACK_URI));
        }
        // Default back handling runs after either branch.
        super.onBackPressed();
    }
}
