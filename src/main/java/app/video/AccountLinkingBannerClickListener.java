/*
 * Click handler for the incomplete-account-linking top banner: it passes the handler, a subtree of
 * its paywall model and the banner's entry-point string to
 * SubscriptionHandler.onAccountLinkingClicked, then refreshes the publisher loader.
 */
package app.video;

import android.view.View;

public final class AccountLinkingBannerClickListener implements View.OnClickListener {
    public final SubscriptionHandler handler;

    public AccountLinkingBannerClickListener(SubscriptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionHandler.onAccountLinkingClicked(this.handler, this.handler.paywallModel.getFieldTree(1496), "incomplete_account_linking_top_banner");
        this.handler.publisherLoader.refresh();
    }
}
