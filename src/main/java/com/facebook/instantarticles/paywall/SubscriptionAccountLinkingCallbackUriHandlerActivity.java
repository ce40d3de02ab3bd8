package com.facebook.instantarticles.paywall;

import app.video.ActivityLauncher3;
import app.video.ComponentType;
import app.video.ExportedRouteScheme;
import app.video.IntentResolver;
import app.video.LinkingResultEvent;
import app.video.LinkingResultHelper;
import app.video.BrowserNavigator;
import app.video.LithoBlockProviderSingleton;
import app.video.PaywallState2;
import app.video.ServiceLocator;
import app.video.ScopedProvider;
import app.video.StringUtil;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Receives the linking result through the intent, forwards it as an event, and closes at once.
 */
public final class SubscriptionAccountLinkingCallbackUriHandlerActivity extends FbFragmentActivity {
    public PaywallState2 accountLinkingState;
    public LithoBlockProviderSingleton eventPublisher;
    public ScopedProvider injector;
    public LinkingResultHelper linkingResultHelper;

    @Override
    public final void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(this);
        this.injector = new ScopedProvider(1, locator);
        this.eventPublisher = LithoBlockProviderSingleton.getInstance(locator);
        this.accountLinkingState = PaywallState2.getInstance(locator);
        this.linkingResultHelper = LinkingResultHelper.getInstance(locator);
    }

    @Override
    public final void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        String result = getIntent().getStringExtra("result");
        String status = null;
        // Only the known result values are passed on; anything else becomes null
        if (!StringUtil.isBlank(result)) {
            // Matching ignores case, but only the fixed upper-case constant is forwarded.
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
        // The event is dispatched even when status is null. finish follows right away.
        this.eventPublisher.dispatchBlock(new LinkingResultEvent(status));
        finish();
    }

    @Override
    public final void handleBackPressed() {
        Integer linkingStatus = this.accountLinkingState.linkingStatus;
        // DEFAULT closes the browser with the stored result. ALTERNATE relaunches the linking
        // callback route. Any other status only falls through to super.
        if (linkingStatus == ComponentType.DEFAULT) {
            LinkingResultHelper linkingResultHelper = this.linkingResultHelper;
            boolean hasResult = LinkingResultHelper.hasResult(linkingResultHelper);
            BrowserNavigator.closeBrowser(this, "ACTION_CLOSE_BROWSER", LinkingResultHelper.getLinkingResult(linkingResultHelper), hasResult);
        } else if (linkingStatus == ComponentType.ALTERNATE) {
            ActivityLauncher3.launch(((IntentResolver) ServiceLocator.getService(0, 33175, this.injector)).getIntentForUri(this, ExportedRouteScheme.LINKING_CALLBACK_URI), this);
        }
        // super.handleBackPressed runs after either branch, and also when neither branch applies.
        super.handleBackPressed();
    }
}
