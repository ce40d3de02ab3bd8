/*
 * Pairs video, app-module, background-service and feature helper ids with what is bound to them;
 * one id gets a scheduler factory in place of a name.
 */
package app.video;

/**
 * Binds the video, app-module and background-service classes to their ids.
 */
final class VideoBindings {
    /**
     * Private constructor, so the class is used only through its static bind.
     */
    private VideoBindings() {
    }

    /**
     * Each call links one id to a short or full class name, except 8540, which gets a method
     * reference; VideoGestureFeedbackPlugin.initState fetches 8540 and casts it to Scheduler for
     * its GestureStateSubscriber.
     */
    static void bind() {
        ServiceLocator.bind(34219, "AppModuleManager");
        ServiceLocator.bind(33647, "TempFileStore");
        ServiceLocator.bind(33677, "TempFileCreator");
        ServiceLocator.bind(9857, "AnalyticsProvider2");
        // UriHelperHolder keeps the ScopedProvider scope 30, in which the uri-map helpers bound
        // below are looked up by id.
        ServiceLocator.bind(33057, "UriHelperHolder");
        // The feature uri-map and component helpers are given as full package-qualified class
        // names, not the short names used for the other bindings here and in UiBindings.
        ServiceLocator.bind(24778, "com.facebook.adinterfaces.adcenter.AdCenterUriMapHelper");
        ServiceLocator.bind(49249, "com.facebook.adinterfaces.AdInterfacesUriMapHelper");
        ServiceLocator.bind(9694, "com.facebook.commerce.storefront.helper.StorefrontUriMapHelper");
        ServiceLocator.bind(10491, "com.facebook.compass.surface.CompassSurfaceComponentHelper");
        ServiceLocator.bind(34233, "com.facebook.confirmation.uri.AccountConfirmationUriMapHelper");
        ServiceLocator.bind(10558, "com.facebook.events.invite.uri.EventsInviteFriendsUriMapHelper");
        ServiceLocator.bind(33014, "com.facebook.inappupdate.InAppUpdateUriMapHelper");
        ServiceLocator.bind(11197, "com.facebook.jobsearch.tab.JobsTabUriMapHelper");
        ServiceLocator.bind(17718, "com.facebook.katana.activity.photos.PhotosTabUriHelper");
        ServiceLocator.bind(9147, "com.facebook.location.optin.LocationOptInUriMapHelper");
        ServiceLocator.bind(9148, "com.facebook.location.upsell.LocationUpsellUriMapHelper");
        ServiceLocator.bind(9644, "com.facebook.maps.GenericMapsUriMapHelper");
        ServiceLocator.bind(9145, "com.facebook.marketplace.tab.MarketplaceTabUriMapHelper");
        ServiceLocator.bind(24598, "com.facebook.pages.deeplinking.PagesUriMapHelper");
        ServiceLocator.bind(24597, "com.facebook.pages.tab.util.PagesTabComponentHelper");
        ServiceLocator.bind(33366, "com.facebook.payments.checkout.intents.CheckoutActivityComponentHelper");
        ServiceLocator.bind(32978, "com.facebook.payments.chromecustomtabs.CustomTabMainActivityComponentHelper");
        ServiceLocator.bind(33365, "com.facebook.payments.receipt.PaymentsReceiptActivityComponentHelper");
        ServiceLocator.bind(33364, "com.facebook.payments.receipt.subscription.PaymentsSubscriptionReceiptActivityComponentHelper");
        ServiceLocator.bind(32977, "com.facebook.payments.transactionhub.HubLandingActivityComponentHelper");
        ServiceLocator.bind(32976, "com.facebook.payments.transactionhub.HubSettingsActivityComponentHelper");
        // The search deep link helper sits in the same helper group, although its class name ends
        // in DeeplinkHelper and not UriMapHelper.
        ServiceLocator.bind(17937, "com.facebook.search.deeplinks.SearchDeeplinkHelper");
        ServiceLocator.bind(24801, "com.facebook.sotto.SottoUriMapHelper");
        ServiceLocator.bind(9648, "com.facebook.timeline.componenthelper.TimelineUriMapHelper");
        ServiceLocator.bind(17720, "com.facebook.transliteration.ui.activity.TransliterationUriMapHelper");
        ServiceLocator.bind(9146, "com.facebook.universalfeedback.debug.DebugUniversalFeedbackActivityUriMapHelper");
        ServiceLocator.bind(26416, "com.facebook.video.channelfeed.activity.ChannelFeedActivityUriMapHelper");
        ServiceLocator.bind(9646, "com.facebook.widget.friendselector.FriendSelectorUriMapHelper");
        // DownloadManager is the last binding given by full class name; the bindings after it go
        // back to short names.
        ServiceLocator.bind(41722, "com.facebook.video.downloadmanager.DownloadManager");
        // The delayed reset of the gesture feedback; no caller shows which pool, so the default one.
        ServiceLocator.bind(8540, ExecutorsModule::getDefaultScheduler);
        ServiceLocator.bind(26421, "PendingEventCounter");
        ServiceLocator.bind(17841, "GifImpressionLogger");
    }
}
