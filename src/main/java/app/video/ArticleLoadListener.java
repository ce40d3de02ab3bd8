/*
 * Listener that SubscriptionHandler builds with itself and registers on a block provider; the
 * no-argument constructor leaves controller null.
 */
package app.video;

public final class ArticleLoadListener extends PaywallBaseOne {
    public SubscriptionHandler controller;

    public ArticleLoadListener() {
    }

    public ArticleLoadListener(SubscriptionHandler subscriptionHandler) {
        super();
        this.controller = subscriptionHandler;
    }
}
