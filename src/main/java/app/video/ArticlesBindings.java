/*
 * Pairs each numeric service id the article screens look up with a name through
 * ServiceLocator.bind, twenty-four pairs in all.
 */
package app.video;

/**
 * Binds the services of the instant-article screens to their ids.
 */
final class ArticlesBindings {
    private ArticlesBindings() {
    }

    /**
     * Id 32858, bound here to LinkingActionDispatcher, is the id AlreadySubscribedClickListener
     * passes to ServiceLocator.getService before casting the result to that type.
     */
    static void bind() {
        ServiceLocator.bind(8461, "EventBus");
        ServiceLocator.bind(10714, "FollowRequestFactory");
        ServiceLocator.bind(11121, "IndexLabelFormatter");
        ServiceLocator.bind(24821, "GraphQLFetcher");
        ServiceLocator.bind(32777, "CtaStatusTracker");
        ServiceLocator.bind(32780, "OrientationConfig");
        ServiceLocator.bind(32784, "PaywallPopoverManager");
        ServiceLocator.bind(32786, "AccountLinkingRequester");
        // The one entry bound to a fully qualified class name; every other entry uses a simple
        // name.
        ServiceLocator.bind(32789, "com.facebook.richdocument.logging.RichDocumentSessionTracker");
        ServiceLocator.bind(32790, "UpsellSessionHolder");
        ServiceLocator.bind(32791, "AdErrorReporter");
        ServiceLocator.bind(32811, "PageLikeClient");
        ServiceLocator.bind(32836, "LithoBlockProviderSingleton");
        ServiceLocator.bind(32822, "TextDirectionHelper");
        ServiceLocator.bind(32839, "ConfigProviderHolder");
        ServiceLocator.bind(32852, "ItemSpacingCalculator");
        ServiceLocator.bind(32858, "LinkingActionDispatcher");
        ServiceLocator.bind(32859, "PaywallState2");
        ServiceLocator.bind(32870, "BackStackTracker");
        ServiceLocator.bind(32874, "SubscriptionManager");
        ServiceLocator.bind(32910, "ConfigHolder2");
        ServiceLocator.bind(32993, "InAppBrowserPrefetchHelper");
        ServiceLocator.bind(33175, "IntentResolver");
        ServiceLocator.bind(33811, "DataProvider");
    }
}
