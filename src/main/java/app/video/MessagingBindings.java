/*
 * Registers messaging services with ServiceLocator by id, either under a name or with a factory
 * that builds the value from the injector. The factories here produce a main-looper handler, the
 * app Resources, assisted providers, the viewer id and the shared executor.
 */
package app.video;

/**
 * Service ids of messaging: threads, presence and MQTT.
 */
final class MessagingBindings {
    private MessagingBindings() {
    }

    static void bind() {
        ServiceLocator.bind(33706, "PresenceManager2");
        ServiceLocator.bind(33707, "PresenceManager2");
        ServiceLocator.bind(33125, "MediaSizeConfig");
        ServiceLocator.bind(33810, "LiveQueryManager");
        ServiceLocator.bind(33209, "VideoTempMessageHandler");
        ServiceLocator.bind(33210, "AudioTempMessageHandler");
        ServiceLocator.bind(33211, "FileTempMessageHandler");
        ServiceLocator.bind(33212, "TextTempMessageHandler");
        ServiceLocator.bind(33213, "NumericTempMessageHandler");
        ServiceLocator.bind(33215, "TempMessageAttachmentParser");
        ServiceLocator.bind(33266, "FreddieLauncher");
        ServiceLocator.bind(33233, "ThreadMenuServices");
        ServiceLocator.bind(33262, "FreddieThreadLauncher");
        ServiceLocator.bind(33972, injector -> ExecutorsModule.createMainLooperHandler());
        ServiceLocator.bind(33251, "ActiveTimeFormatter");
        ServiceLocator.bind(10132, "DefaultEmojiSpanner");
        ServiceLocator.bind(33591, "EmoticonResolver");
        ServiceLocator.bind(33594, "EmojiFontCache");
        ServiceLocator.bind(33596, "TypefaceSupplierHolder");
        ServiceLocator.bind(33890, injector -> ContextProvider.getContext(injector).getResources());
        // The share sheet's services, and the assisted providers it takes by id.
        for (int id : new int[] {25552, 25791, 25874, 26121, 26165}) {
            // Each pass of the loop has its own id, so each of the five factories passes its own
            // id to the provider it builds.
            ServiceLocator.bind(id, injector -> new com.facebook.inject.APAProviderShape0S0000000(injector, id));
        }
        ServiceLocator.bind(26264, "ThreadListLogger");
        ServiceLocator.bind(17801, "ResourceHolder");
        ServiceLocator.bind(11242, "Clock");
        // The viewer id is read from the provider when the factory runs, not when bind is called.
        ServiceLocator.bind(33671, injector -> LoggedInUserProvider.getViewerIdProvider(injector).get());
        ServiceLocator.bind(17862, "TopFriendsProvider");
        ServiceLocator.bind(17615, "GroupsQueryHelper");
        ServiceLocator.bind(33264, "MessengerEligibility");
        ServiceLocator.bind(33299, "ThreadSummaryParser");
        ServiceLocator.bind(10748, "EventSubscriptionManager");
        // MessageSender takes this executor for its sends. Those sends block on the session latch
        // until MessagingSessionStarter (25253) counts it down, so they wait here and not on the
        // main thread.
        ServiceLocator.bind(34267, injector -> ExecutorFactory.getInstance(injector).newScheduledExecutor(ExecutorPriority.NORMAL, "Shared"));
        ServiceLocator.bind(33268, "OnFeedMessagingHelper2");
        ServiceLocator.bind(25253, "MessagingSessionStarter");
        ServiceLocator.bind(25218, "MessageSender");
        ServiceLocator.bind(33208, "AttachmentHelper");
    }
}
