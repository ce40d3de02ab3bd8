/*
 * Opens the account linking flow for a publisher. At creation it builds a LinkingRequest from the
 * intent extras and dispatches it. When the user comes back after the activity was paused, it
 * dispatches a block if the paywall state equals 2 and then finishes. onBeforeActivityCreate
 * fetches the shared state and publisher, so they exist before onActivityCreate and onResume run.
 */
package com.facebook.instantarticles.paywall;

import app.video.ContextHolder;
import app.video.ComponentType;
import app.video.LinkingActionDispatcher;
import app.video.LinkingRequest;
import app.video.LinkingRequestAction;
import app.video.LithoBlockProviderSingleton;
import app.video.PaywallState2;
import app.video.ServiceLocator;
import app.video.ScopedProvider;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public final class StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity extends FbFragmentActivity {
    public PaywallState2 accountLinkingState;
    public LithoBlockProviderSingleton eventPublisher;
    /**
     * Stays false until the first onPause, so the resume right after creation does not finish the
     * activity.
     */
    private boolean isPaused;
    public ScopedProvider injector;

    @Override
    public final void onBeforeActivityCreate(Bundle savedInstanceState) {
        super.onBeforeActivityCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(this);
        this.injector = new ScopedProvider(1, locator);
        this.accountLinkingState = PaywallState2.getInstance(locator);
        this.eventPublisher = LithoBlockProviderSingleton.getInstance(locator);
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        Intent intent = getIntent();
        LinkingActionDispatcher dispatcher = (LinkingActionDispatcher) ServiceLocator.getService(0, 32858, this.injector);
        LinkingRequest request = new LinkingRequest(this, intent.getStringExtra("publisher_id"), intent.getStringExtra("account_linking_token"));
        request.url = intent.getStringExtra("url");
        request.entrypoint = intent.getStringExtra("entrypoint");
        // Every request built here uses the DEFAULT type.
        request.type = ComponentType.DEFAULT;
        dispatcher.dispatch(new LinkingRequestAction(request));
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The activity finishes on any return after a pause, whether or not linking succeeded.
        if (this.isPaused) {
            boolean hasLinked = this.accountLinkingState.state == 2;
            if (hasLinked) {
                this.eventPublisher.dispatchBlock(new ContextHolder(this));
            }
            finish();
        }
    }
}
