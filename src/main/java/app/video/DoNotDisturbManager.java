/*
 * User-scoped service that applies a mute both on the server and locally. applyMute sends one mute
 * mutation for each registered push subscription that resolves, then records the duration in
 * DoNotDisturbStore. isMuteExpired compares that store's saved end time with its clock.
 * getInstance keeps at most one instance per scope, under a class lock.
 */
package app.video;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.Iterator;

@UserScoped
public final class DoNotDisturbManager {
    private static ScopeHolder instanceHolder;

    public ScopedProvider injector;
    /**
     * Supplies the string value that is written into every mute mutation's input.
     */
    public final ValueProvider notificationSettings;

    private DoNotDisturbManager(InjectorContext gp) {
        this.injector = new ScopedProvider(4, gp);
        this.notificationSettings = NotificationSettingsStoreProvider.getInstance(gp);
    }

    public static final DoNotDisturbManager getInstance(InjectorContext gp) {
        DoNotDisturbManager result;
        synchronized (DoNotDisturbManager.class) {
            instanceHolder = ScopeHolder.getOrCreate(instanceHolder);
            try {
                if (instanceHolder.needsCreate(gp)) {
                    InjectorContext ctx = (InjectorContext) instanceHolder.enterScope();
                    instanceHolder.value = new DoNotDisturbManager(ctx);
                }
                result = (DoNotDisturbManager) instanceHolder.value;
            } finally {
                instanceHolder.exitScope();
            }
        }
        return result;
    }

    /**
     * Minutes of 0 clear the mute: each resolved subscription gets a zero-minute mutation, and the
     * store records the current time as the end.
     */
    public static void applyMute(DoNotDisturbManager manager, int minutes) {
        SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) ServiceLocator.getService(1, 34107, manager.injector);
        DndSyncRequest syncRequest = new DndSyncRequest(manager, minutes);

        Iterator it = subscriptionRegistry.getSubscriptions().iterator();
        while (it.hasNext()) {
            SubscriptionKey subKey = (SubscriptionKey) it.next();
            // Keys with no resolvable subscription are skipped, so no mutation is sent for them.
            PushSubscription subscription = ((SubscriptionRegistryProvider) ServiceLocator.getService(2, 34132, syncRequest.manager.injector)).getSubscription(subKey);

            if (subscription != null) {
                // The input fields are set by numeric slot: the settings value, the minutes, and
                // the subscription id.
                GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(476);
                input.putString((String) syncRequest.manager.notificationSettings.getValue(), 3);
                input.putInteger(syncRequest.minutes, 4);
                input.putString(subscription.getId(), 249);

                PushNotificationsMuteMutation mutation = new PushNotificationsMuteMutation();
                ((GraphQLMutationBase) mutation).setParam("input", input);

                GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator.getService(0, 33775, syncRequest.manager.injector);
                // The result of execute is not used here. The local store write below runs no
                // matter how the requests turn out.
                executor.execute(GraphQLRequestBuilder.build(mutation));
            }
        }

        ((DoNotDisturbStore) ServiceLocator.getService(3, 34103, manager.injector)).setMuteDuration(minutes);
    }

    public final boolean isMuteExpired() {
        DoNotDisturbStore store = (DoNotDisturbStore) ServiceLocator.getService(3, 34103, this.injector);
        // An end time that was never written reads as 0, so it counts as expired.
        long endTime = store.preferences.getLong(NotificationPrefKeys.DND_END_TIME, 0);
        long now = store.clock.now();
        // The mute is expired only when now is strictly past the end time. For example, an end of
        // 5000 with now at 5000 still counts as active.
        return now > endTime;
    }
}
