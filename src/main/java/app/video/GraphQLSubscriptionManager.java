/*
 * Turns raw subscription payload bytes into a result for the subscription's callback, timing each
 * payload with a QuickPerformanceLogger marker. When the handle has a SubscriptionConnection,
 * handlePayload first updates that connection's deep-ack state, socket and backoff. It then checks
 * whether the payload is a heartbeat; heartbeats are logged and swallowed. Any other payload is
 * deserialized into a tree when the request names a tree class and id, published to the
 * consistency provider, and passed to onSuccess. getInstance hands out one instance per user
 * scope.
 */
package app.video;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Instances are cached per user scope in sUserScope and can only be obtained through getInstance,
 * because the constructor is private.
 */
@UserScoped
public final class GraphQLSubscriptionManager {
    private static final Class<?> sLogClass = GraphQLSubscriptionManager.class;
    /**
     * Shared across instances so overlapping payloads get distinct marker instance ids; because of
     * incrementAndGet, the first id handed out is 2.
     */
    private static final AtomicInteger sMarkerIdGenerator = new AtomicInteger(1);
    /**
     * Lazily created holder for the per-scope instance, read and written only inside the class
     * lock in getInstance.
     */
    private static ScopeHolder sUserScope;
    /**
     * Resolves every service this class looks up, bound to the scoped context given at
     * construction.
     */
    private ScopedProvider mInjector;

    private GraphQLSubscriptionManager(InjectorContext injectorContext) {
        this.mInjector = new ScopedProvider(5, injectorContext);
    }

    /**
     * Serializes on the class lock and creates an instance only when the holder reports one is
     * needed for this context. The new instance is built with the context returned by enterScope,
     * not the caller's.
     */
    public static final GraphQLSubscriptionManager getInstance(InjectorContext injectorContext) {
        GraphQLSubscriptionManager graphQLSubscriptionManager;
        synchronized (GraphQLSubscriptionManager.class) {
            sUserScope = ScopeHolder.getOrCreate(sUserScope);
            try {
                if (sUserScope.needsCreate(injectorContext)) {
                    InjectorContext scopedValue = (InjectorContext) sUserScope.enterScope();
                    sUserScope.value = new GraphQLSubscriptionManager(scopedValue);
                }
                graphQLSubscriptionManager = (GraphQLSubscriptionManager) sUserScope.value;
            } finally {
                // Runs in finally, so exitScope is called even if construction throws.
                sUserScope.exitScope();
            }
        }
        return graphQLSubscriptionManager;
    }

    /**
     * Handle and payload must be non-null: both are dereferenced before the try block, so a null
     * throws to the caller instead of reaching onFailure.
     */
    public final void handlePayload(SubscriptionHandle handle, byte[] payloadBytes) {
        boolean isHeartbeatPayload;
        int markerId = sMarkerIdGenerator.incrementAndGet();
        ((QuickPerformanceLogger) ServiceLocator.getService(2, 41705, this.mInjector)).markerStart(5832722, markerId);
        ((QuickPerformanceLogger) ServiceLocator.getService(2, 41705, this.mInjector)).markerAnnotate(5832722, markerId, "byte_array_payload_size", String.valueOf(payloadBytes.length));
        ResultCallback callback = handle.getCallback();
        TreeJNI deliveredTree;
        try {
            if (handle.getConnection() != null) {
                SubscriptionConnection connection = handle.getConnection();
                // Only the first payload after the flag was last cleared wins this swap, so the
                // deep-ack work below runs once per subscribe or resubscribe; resubscribe() sets
                // the flag back to false.
                boolean isDeepAckUpdate = connection.mDeepAckReceived.compareAndSet(false, true);
                if (isDeepAckUpdate) {
                    // Clears the pending marker that resubscribe() set, since a payload has now
                    // arrived.
                    connection.mResubscribePending.set(false);
                    // The handle is held weakly and may be gone; then logging and the beacon
                    // callback are skipped, but the socket and backoff updates below still run.
                    SubscriptionHandle subHandle = (SubscriptionHandle) connection.mSubscriptionRef.get();
                    if (subHandle != null) {
                        SubscriptionLogger subscriptionLogger = (SubscriptionLogger) ServiceLocator.getService(0, 33993, connection.mHandlerProvider);
                        if (subHandle != null) {
                            SubscriptionLogger.logEvent(subscriptionLogger, ComponentType.DEEP_ACK, ((GraphQLMutationBase) subHandle.getRequest()).queryName);
                            // A request that asks for force logging uses a separate event name;
                            // either event is sent only if it is sampled.
                            if (((SubscriptionConfig) ServiceLocator.getService(3, 8742, subscriptionLogger.injector)).isLoggingEnabled()) {
                                if (!subHandle.getRequest().isForceLog()) {
                                    AnalyticsEvent newEvent = ((AnalyticsLogger6) ServiceLocator.getService(0, 34199, subscriptionLogger.injector)).newEvent("graphql_subscriptions_receive_deep_ack");
                                    USLEBaseShape0S0000000 analyticsEventBuilder = new USLEBaseShape0S0000000(newEvent, 400);
                                    if (((SampledEvent) analyticsEventBuilder).isSampled()) {
                                        ((SampledEvent) analyticsEventBuilder.A0H(subHandle.getTransport().type, 207).A0J(subHandle.getExtras(), 19).A0H(((GraphQLMutationBase) subHandle.getRequest()).queryName, 452).A0F(-1, 70)).log();
                                    }
                                } else {
                                    AnalyticsEvent newEvent2 = ((AnalyticsLogger6) ServiceLocator.getService(0, 34199, subscriptionLogger.injector)).newEvent("graphql_subscriptions_receive_deep_ack_force_log");
                                    USLEBaseShape0S0000000 analyticsEventBuilder2 = new USLEBaseShape0S0000000(newEvent2, 399);
                                    if (((SampledEvent) analyticsEventBuilder2).isSampled()) {
                                        ((SampledEvent) analyticsEventBuilder2.A0H(subHandle.getTransport().type, 207).A0J(subHandle.getExtras(), 19).A0H(((GraphQLMutationBase) subHandle.getRequest()).queryName, 452).A0F(-1, 70)).log();
                                    }
                                }
                            }
                        }
                        GraphQLMutationBase graphQLSubRequest = subHandle.getRequest();
                        // Requests with this exact query name get an extra onSuccess with a
                        // BeaconSubscribeCallback on deep ack, in addition to any later payload
                        // deliveries.
                        if (graphQLSubRequest != null && "test_fleet_beacon_subscribe".equals(graphQLSubRequest.queryName)) {
                            subHandle.getCallback().onSuccess(new BeaconSubscribeCallback());
                        }
                    }
                    if (connection.mIsDeepAckEnabled) {
                        // Posted before the socket is replaced below, so the TimeoutRunnable is
                        // handed the socket that was current when the deep ack arrived.
                        SubscriptionConnection.postTimeout(connection);
                        if (connection.mHasHeartbeat) {
                            // Heartbeat subscriptions get a fresh socket built from a
                            // GatekeeperStore3 value, with a new ConnectionCallback for this
                            // connection.
                            connection.mSubscriptionSocket = new AvatarDataSource(((GatekeeperStore3) ServiceLocator.getService(0, 9875, connection.mConfig.injector)).getLong(563985040802388L), ((GatekeeperStore3) ServiceLocator.getService(0, 9875, connection.mConfig.injector)).getLong(563985040802388L));
                            connection.mSubscriptionSocket.callback = new ConnectionCallback(connection);
                        }
                        // A deep ack resets the backoff, so the next scheduleResubscribe starts
                        // again from the first attempt.
                        connection.mExponentialBackoff.attempts = 0;
                    }
                }
                if (connection.mHasHeartbeat) {
                    // Runs for every payload on a heartbeat subscription, not only the first;
                    // postDeepAckCheck itself does nothing unless deep ack is enabled.
                    SubscriptionConnection.postDeepAckCheck(connection);
                }
                // A payload that is a heartbeat is consumed here and not delivered to the callback
                try {
                    String newPayload = new String(payloadBytes);
                    JsonParser jp = JsonFactoryHolder.factory.createParser(newPayload);
                    jp.nextToken();
                    HeartbeatEnvelope envelope = new HeartbeatEnvelope();
                    // A top-level value that is not an object, such as [1], yields no envelope,
                    // and the payload is treated as data.
                    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
                        jp.skipChildren();
                        envelope = null;
                    } else {
                        while (jp.nextToken() != JsonToken.END_OBJECT) {
                            String field = jp.getCurrentName();
                            // Moves from the field name onto its value; the skipChildren at the
                            // end of each pass then skips that value if it is an object or array.
                            jp.nextToken();
                            if ("heartbeat".equals(field)) {
                                Heartbeat heartbeat = new Heartbeat();
                                // A heartbeat field that is not an object, for example
                                // "heartbeat": 5, leaves envelope.heartbeat null, so the payload
                                // is not treated as a heartbeat.
                                if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
                                    jp.skipChildren();
                                    heartbeat = null;
                                } else {
                                    while (jp.nextToken() != JsonToken.END_OBJECT) {
                                        String heartbeatField = jp.getCurrentName();
                                        jp.nextToken();
                                        if ("sequenceId".equals(heartbeatField)) {
                                            // Only sequenceId is read and every other heartbeat
                                            // field is skipped. Example:
                                            // {"heartbeat":{"sequenceId":7}} gives sequenceId 7
                                            // and is swallowed as a heartbeat.
                                            heartbeat.sequenceId = jp.getIntValue();
                                        }
                                        jp.skipChildren();
                                    }
                                }
                                envelope.heartbeat = heartbeat;
                            }
                            jp.skipChildren();
                        }
                    }
                    // An object without a heartbeat object, such as {"data":{}}, falls through as
                    // a normal payload.
                    if (envelope != null && envelope.heartbeat != null) {
                        int sequenceId = envelope.heartbeat.sequenceId;
                        SubscriptionHandle subHandle = (SubscriptionHandle) connection.mSubscriptionRef.get();
                        if (subHandle != null) {
                            SubscriptionLogger subscriptionLogger = (SubscriptionLogger) ServiceLocator.getService(0, 33993, connection.mHandlerProvider);
                            if (subHandle != null) {
                                SubscriptionLogger.logEvent(subscriptionLogger, ComponentType.HEARTBEAT, ((GraphQLMutationBase) subHandle.getRequest()).queryName);
                                if (((SubscriptionConfig) ServiceLocator.getService(3, 8742, subscriptionLogger.injector)).isLoggingEnabled()) {
                                    if (!subHandle.getRequest().isForceLog()) {
                                        AnalyticsEvent newEvent3 = ((AnalyticsLogger6) ServiceLocator.getService(0, 34199, subscriptionLogger.injector)).newEvent("graphql_subscriptions_receive_heartbeat");
                                        USLEBaseShape0S0000000 analyticsEventBuilder3 = new USLEBaseShape0S0000000(newEvent3, 403);
                                        if (((SampledEvent) analyticsEventBuilder3).isSampled()) {
                                            ((SampledEvent) analyticsEventBuilder3.A0H(subHandle.getTransport().type, 207).A0J(subHandle.getExtras(), 19).A0H(((GraphQLMutationBase) subHandle.getRequest()).queryName, 452).A0F(sequenceId, 30)).log();
                                        }
                                    } else {
                                        AnalyticsEvent newEvent4 = ((AnalyticsLogger6) ServiceLocator.getService(0, 34199, subscriptionLogger.injector)).newEvent("graphql_subscriptions_receive_heartbeat_force_log");
                                        USLEBaseShape0S0000000 analyticsEventBuilder4 = new USLEBaseShape0S0000000(newEvent4, 402);
                                        if (((SampledEvent) analyticsEventBuilder4).isSampled()) {
                                            ((SampledEvent) analyticsEventBuilder4.A0H(subHandle.getTransport().type, 207).A0J(subHandle.getExtras(), 19).A0H(((GraphQLMutationBase) subHandle.getRequest()).queryName, 452).A0F(sequenceId, 30)).log();
                                        }
                                    }
                                }
                            }
                        }
                        isHeartbeatPayload = true;
                    } else {
                        isHeartbeatPayload = false;
                    }
                } catch (IOException e) {
                    isHeartbeatPayload = false;
                }
            } else {
                // Without a connection no heartbeat check is made, so every payload goes on to
                // delivery.
                isHeartbeatPayload = false;
            }
            // Heartbeats end the marker and return without calling the callback at all.
            if (isHeartbeatPayload) {
                ((QuickPerformanceLogger) ServiceLocator.getService(2, 41705, this.mInjector)).markerEnd(5832722, markerId, (short) 2);
                return;
            }
            SubscriptionRequest mutationRequest = handle.getRequest();
            TreeJNI tree = null;
            // Deserialization needs both a tree class and a non-zero tree id; otherwise tree stays
            // null and onSuccess receives null. Example: treeClass set but treeId 0 delivers null.
            if (!(((GraphQLMutationBase) mutationRequest).treeClass == null || ((GraphQLMutationBase) mutationRequest).treeId == 0L)) {
                tree = (TreeJNI) ((TreeJsonSerializer) ServiceLocator.getService(3, 9793, this.mInjector)).deserializeFromJson(StringConstants.getString(390), ((GraphQLMutationBase) mutationRequest).treeId, ((GraphQLMutationBase) mutationRequest).treeClass, ((GraphQLMutationBase) mutationRequest).modelKey, new String(payloadBytes));
                // Non-root requests deliver the subtree found under the query name rather than the
                // whole response.
                if (!((GraphQLMutationBase) mutationRequest).isRootTree) {
                    tree = tree.getTree(((GraphQLMutationBase) mutationRequest).queryName, ((GraphQLMutationBase) mutationRequest).treeClass, ((GraphQLMutationBase) mutationRequest).modelKey);
                }
            }
            handle.getRequest();
            handle.getTransport();
            SubscriptionLogger subscriptionLogger2 = (SubscriptionLogger) ServiceLocator.getService(1, 33993, this.mInjector);
            if (handle != null) {
                subscriptionLogger2.logPayloadReceived(handle, handle.getTransport());
            }
            // False when tree is null, so a null result is never published.
            if (tree instanceof Tree) {
                ConsistencyProvider consistencyProvider = (ConsistencyProvider) ServiceLocator.getService(4, 33799, this.mInjector);
                if (consistencyProvider != null) {
                    consistencyProvider.forRequest(mutationRequest).publish((Tree) tree);
                }
            }
            ((QuickPerformanceLogger) ServiceLocator.getService(2, 41705, this.mInjector)).markerEnd(5832722, markerId, (short) 2);
            deliveredTree = tree;
        } catch (Exception e) {
            ((QuickPerformanceLogger) ServiceLocator.getService(2, 41705, this.mInjector)).markerEnd(5832722, markerId, (short) 3);
            // Any exception from the connection update, deserialization, logging or publishing
            // lands here. The marker was ended with status 3 instead of the 2 used on other paths,
            // and the callback gets onFailure instead of a result.
            Logger.error(sLogClass, e, "GraphQL Subscription payload received but handling failed for query %s using %s", new Object[]{((GraphQLMutationBase) handle.getRequest()).queryDisplayName, handle.getTransport()});
            callback.onFailure(e);
            return;
        }
        // Called outside the try, so an exception thrown by onSuccess propagates to the caller
        // rather than becoming onFailure.
        callback.onSuccess(deliveredTree);
    }
}
