package app.video;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.Executors;

/**
 * Binds the common services (error reporter, performance logger, clock, gatekeepers, preferences,
 * executors) to their ids.
 */
final class CoreBindings {
    private CoreBindings() {
    }

    static void bind() {
        ServiceLocator.bind(9850, "ErrorReporter3");
        ServiceLocator.bind(41705, "com.facebook.quicklog.QuickPerformanceLogger");
        ServiceLocator.bind(33585, "Clock");
        ServiceLocator.bind(7, "Clock2");
        ServiceLocator.bind(32823, "AccessibilityUtils");
        ServiceLocator.bind(9875, "GatekeeperStore3");
        ServiceLocator.bind(33775, "GraphQlExecutor");
        ServiceLocator.bind(9797, "com.facebook.graphservice.factory.GraphQLServiceFactory");
        ServiceLocator.bind(9793, "com.facebook.graphservice.interfaces.TreeJsonSerializer");
        // The assisted providers that files take from the injector by id.
        for (int id : new int[] {25276, 25280, 25353, 25359, 25593, 25849, 25917, 26015, 26023, 26087, 26185}) {
            ServiceLocator.bind(id, injector -> new APAProviderShape0S0000000(injector, id));
        }
        ServiceLocator.bind(34166, "SharedPrefsImpl");
        ServiceLocator.bind(34165, "SharedPrefsCache");
        // Milliseconds that preference changes wait before they are written to storage.
        ServiceLocator.bind(8325, injector -> 500);
        ServiceLocator.bind(9841, "GatekeeperStore2");
        ServiceLocator.bind(9843, "GatekeeperStore2");
        ServiceLocator.bind(34310, "MainThreadExecutor");
        ServiceLocator.bind(24945, "MainThreadExecutor");
        ServiceLocator.bind(24946, "BackgroundThreadPoster");
        ServiceLocator.bind(16758, "BlockEventBus");
        ServiceLocator.bind(33028, "AsyncCoordinator");
        ServiceLocator.bind(9234, "DisplayMetricsHelper");
        ServiceLocator.bind(24765, "DndToastHelper");
        ServiceLocator.bind(41540, "com.facebook.common.network.FbNetworkManager");
        ServiceLocator.bind(34272, injector -> Executors.newCachedThreadPool());
        ServiceLocator.bind(34304, injector -> Executors.newCachedThreadPool());
        ServiceLocator.bind(34026, "LoginManager");
        ServiceLocator.bind(34027, "LoginManager");
        // The logged-in user (null while nobody is logged in).
        ServiceLocator.bind(8789, injector -> LoggedInUserProvider.readSession(((ServiceLocator) injector.getApplicationInjector()).getContext()));
        ServiceLocator.bind(32932, "com.facebook.content.SecureContextHelper");
        ServiceLocator.bind(34199, "AnalyticsLogger6");
        // The client-event name of the same analytics logger.
        ServiceLocator.bind(34155, injector -> ServiceLocator.get(34199, injector));
        ServiceLocator.bind(32807, "AnalyticsLogger2");
        ServiceLocator.bind(32781, "AnalyticsParams");
        ServiceLocator.bind(49361, "ManagedExecutorFactory");
        ServiceLocator.bind(34235, "ExecutorTracer");
        ServiceLocator.bind(33563, "PaymentsLogger");
        ServiceLocator.bind(33534, "ContactInfoLogger");
        ServiceLocator.bind(17590, "ConfigProviderHolder");
        ServiceLocator.bind(32897, "ExperimentProvider");
        ServiceLocator.bind(33309, "AvatarLogger");
        ServiceLocator.bind(33120, "AvatarEventLogger");
        ServiceLocator.bind(26260, "LocalBroadcastRegistry");
        // The main-thread executor that callbacks touching views run on.
        ServiceLocator.bind(34297, ExecutorsModule::getMainScheduler);
        ServiceLocator.bind(16827, "com.fasterxml.jackson.databind.MappingJsonFactory");
        ServiceLocator.bind(34313, "ChoreographerExperiments");
        ServiceLocator.bind(34314, "BusySignalHandler");
        // The main-thread handler that UI animation steps and busy-signal timeouts are posted on.
        ServiceLocator.bind(34281, injector -> ExecutorsModule.createMainLooperHandler());
        ServiceLocator.bind(33652, "UserLookup");
        ServiceLocator.bind(41228, "BitmapPool");
        ServiceLocator.bind(41737, "com.facebook.funnellogger.FunnelLoggerImpl");
        ServiceLocator.bind(11155, "ActivityNavigator");
        // Do-not-disturb (notification mute) and the push registration it mutes through.
        ServiceLocator.bind(34102, "DoNotDisturbController");
        ServiceLocator.bind(34103, "DoNotDisturbStore");
        ServiceLocator.bind(34104, "DoNotDisturbManager");
        ServiceLocator.bind(34107, "SubscriptionRegistry");
        ServiceLocator.bind(34132, "SubscriptionRegistryProvider");
        ServiceLocator.bind(32862, "ThirdPartyTrackerHandler");
        ServiceLocator.bind(9057, "LoadMarkerState");
        ServiceLocator.bind(8466, "GatekeeperHolder");
        ServiceLocator.bind(17633, "GatekeeperHolder");
        ServiceLocator.bind(33124, "BizAppPreviewDependencies");
        // The OPTIONS extension parsers, each over its own parser holder as PurchaseInfoExtensionListParser makes them.
        ServiceLocator.bind(33460, injector -> new CustomOptionsExtensionParser(new CheckoutParserHolder(injector)));
        ServiceLocator.bind(33461, injector -> new PreSelectOptionsExtensionParser(new CheckoutParserHolder(injector)));
    }
}
