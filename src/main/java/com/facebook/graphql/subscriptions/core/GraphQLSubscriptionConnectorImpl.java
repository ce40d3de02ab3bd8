/*
 * Routes GraphQL subscription requests to one of two transport clients and tears them down again.
 * A singleton connector's subscribeAll first adjusts each request from configuration values read
 * through ServiceLocator: transport choice, extra params, timeouts and pinning. It then groups the
 * requests by transport and hands each group to the BladeRunner or MQTT client. Each returned
 * connection is reset, its handle recorded in a shared set and logged, and pinned requests also
 * start a fleet beacon subscription that goes back through subscribe. unsubscribeAll groups
 * handles the same way, asks each client to unsubscribe, logs, cancels pending work and retries,
 * and drops the handles from the shared set.
 */
package com.facebook.graphql.subscriptions.core;

import app.video.LocalBroadcastRegistry;
import app.video.GraphQLMutationBase;
import app.video.ConcurrentSetFactory;
import app.video.SubscriptionRequest;
import app.video.MqttSubscriptionClient;
import app.video.SubscriptionException;
import app.video.SubscriptionResult;
import app.video.BladeRunnerSubscriptionClient;
import app.video.SubscriptionConnection;
import app.video.SubscriptionLogger;
import app.video.FleetBeaconSubscriber;
import app.video.FleetBeaconCallback;
import app.video.RetryTask;
import app.video.SubscriptionHandle;
import app.video.TransportType;
import app.video.OnDemandLoggingConfig;
import app.video.SubscriptionClient;
import app.video.GraphQlRequest;
import app.video.ErrorMessages;
import app.video.SampledEvent;
import app.video.AnalyticsEvent;
import app.video.ServiceLocator;
import app.video.ScopedProvider;
import app.video.InjectionGuard;
import app.video.InjectorContext;
import app.video.StringUtils;
import app.video.ComponentType;
import app.video.ErrorReporter;
import app.video.Clock;
import app.video.Logger;
import app.video.AnalyticsLogger6;
import app.video.ResultCallback;
import app.video.GatekeeperStore3;
import app.video.SubscriptionConfig;
import app.video.SubscriptionRouter;
import app.video.ConfigFactory;
import app.video.ConfigKeys;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import javax.inject.Singleton;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

@Singleton
public final class GraphQLSubscriptionConnectorImpl {
    /**
     * Read without a lock on the fast path of getInstance, so it is volatile; a thread that sees a
     * non-null value gets the fully built connector.
     */
    private static volatile GraphQLSubscriptionConnectorImpl sInstance;
    public final APAProviderShape0S0000000 mApaProvider;
    /**
     * Scope that the ServiceLocator.get lookups in this class pass in to obtain the transport
     * clients, the router and the subscription logger.
     */
    public ScopedProvider mProviders;
    /**
     * Holds every handle that subscribeAll received from a transport client, until unsubscribeAll
     * removes it; subscribe and unsubscribe paths both touch it, so it comes from
     * ConcurrentSetFactory.
     */
    public final Set mSubscribedHandles = ConcurrentSetFactory.create();

    private GraphQLSubscriptionConnectorImpl(InjectorContext injector) {
        this.mProviders = new ScopedProvider(5, injector);
        this.mApaProvider = new APAProviderShape0S0000000(injector, 813);
    }

    /**
     * Only BLADERUNNER selects the BladeRunner client; MQTT and a null type both fall through to
     * the MQTT client.
     */
    public static SubscriptionClient getTransportClient(GraphQLSubscriptionConnectorImpl connector, TransportType transportType) {
        return transportType == TransportType.BLADERUNNER ? (BladeRunnerSubscriptionClient) ServiceLocator.get(4, 33980, connector.mProviders) : (MqttSubscriptionClient) ServiceLocator.get(3, 33978, connector.mProviders);
    }

    /**
     * Double-checked creation: the null test is repeated under the class lock, and the instance is
     * built from the application injector, not the caller's.
     */
    public static final GraphQLSubscriptionConnectorImpl getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (GraphQLSubscriptionConnectorImpl.class) {
                InjectionGuard guard = InjectionGuard.enter(sInstance, injector);
                // When InjectionGuard.enter returns null no connector is built here and the
                // current value of sInstance, possibly still null, is returned.
                if (guard != null) {
                    try {
                        sInstance = new GraphQLSubscriptionConnectorImpl(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Splits handles into one set per transport, treating a null transport as MQTT. A null or
     * empty input gives an empty map.
     */
    public static Map groupByTransport(Set set) {
        if (set == null || set.isEmpty()) {
            return Collections.emptyMap();
        }
        // With one handle the input set itself is returned as the only value; a single null handle
        // yields an empty map, so nothing is unsubscribed for it.
        if (set.size() == 1) {
            SubscriptionHandle handle = (SubscriptionHandle) set.iterator().next();
            if (handle != null) {
                TransportType transportType = handle.getTransportType();
                if (transportType == null) {
                    transportType = TransportType.MQTT;
                }
                return Collections.singletonMap(transportType, set);
            }
            return Collections.emptyMap();
        }
        // Example: handles A (BLADERUNNER), B (null) and C (MQTT) give {BLADERUNNER: {A}, MQTT:
        // {B, C}}.
        Map hashMap = new HashMap();
        for (SubscriptionHandle handle2 : (Set<SubscriptionHandle>) set) {
            TransportType transportType2 = handle2.getTransportType();
            if (transportType2 == null) {
                transportType2 = TransportType.MQTT;
            }
            if (((Set) hashMap.get(transportType2)) == null) {
                hashMap.put(transportType2, new HashSet());
            }
            ((Set) hashMap.get(transportType2)).add(handle2);
        }
        return hashMap;
    }

    /**
     * Single-request wrapper over subscribeAll: a null request or callback is rejected before any
     * work, and an error in the returned result is rethrown rather than returned.
     */
    public final SubscriptionHandle subscribe(SubscriptionRequest request, ResultCallback callback) throws SubscriptionException {
        if (request == null || callback == null) {
            throw new SubscriptionException("Query or callback is null", null);
        }
        Map requests = new HashMap(1);
        requests.put(request, callback);
        // subscribeAll keys its results by the request object, so the same instance is used to
        // look the result up.
        SubscriptionResult result = (SubscriptionResult) subscribeAll(requests).get(request);
        if (result == null) {
            throw new SubscriptionException("Null result when calling subscribeAll()", null);
        }
        SubscriptionException error = result.error;
        if (error != null) {
            throw error;
        }
        return result.handle;
    }

    /**
     * Takes requests mapped to callbacks and returns each request's SubscriptionResult as produced
     * by its transport client. Results without a handle are passed back but not tracked or logged.
     */
    public final Map subscribeAll(Map map) {
        Map markerMap = new HashMap();
        for (Object obj : map.keySet()) {
            SubscriptionRequest request = (SubscriptionRequest) obj;
            SubscriptionRouter router = (SubscriptionRouter) ServiceLocator.get(2, 8771, this.mProviders);
            // Null requests and the request named test_fleet_beacon_subscribe skip every
            // adjustment below and keep their current transport.
            if (request != null && !((GraphQLMutationBase) request).name.equals("test_fleet_beacon_subscribe")) {
                // This choice can still be overridden by the MQTT id list further down, which runs
                // later and forces MQTT.
                if (router.shouldUseBladeRunnerForSubscription(request)) {
                    request.transportType = TransportType.BLADERUNNER;
                }
                // Disabled requests get no on-demand logging param, primary param or MQTT
                // override; only the pinning check further down still applies to them.
                if (!request.isDisabled()) {
                    SubscriptionConfig config = (SubscriptionConfig) ServiceLocator.get(2, 8742, router.mInjector);
                    String str = ((GraphQLMutationBase) request).name;
                    // The on-demand map is parsed once from a string value and cached on the
                    // shared config; later requests reuse it until mOnDemandConfigs is reset
                    // elsewhere.
                    if (config.mOnDemandConfigs == null) {
                        ImmutableMap immutableMap;
                        String string = ((GatekeeperStore3) ServiceLocator.get(0, 9875, config.mInjector)).getStringWithDefault(845193729736798L, ConfigKeys.STRING_FLAG);
                        if (Strings.isNullOrEmpty(string)) {
                            immutableMap = new ImmutableMap.Builder().build();
                        } else {
                            ImmutableMap.Builder builder = new ImmutableMap.Builder();
                            // Entries are separated by ';', each entry is "name,param,rate"
                            for (String entryString : string.split(";")) {
                                if (!Strings.isNullOrEmpty(entryString)) {
                                    String[] split = entryString.split(",");
                                    // Entries with fewer than three fields are skipped silently;
                                    // extra fields beyond the third are ignored.
                                    if (split.length >= 3) {
                                        String str2 = split[0];
                                        String str3 = split[1];
                                        String str4 = split[2];
                                        double parseDouble;
                                        try {
                                            parseDouble = Double.parseDouble(str4);
                                        } catch (NumberFormatException e) {
                                            ((ErrorReporter) ServiceLocator.get(2, 9850, config.mInjector)).report("GraphQLSubscriptionConfig::buildOnDemandLoggingConfigMap", StringUtils.concat("Failed to parse double: ", str4));
                                            // A rate that is not a number is reported and only
                                            // that entry is dropped. Example: "a,p1,0.5;*,p2,x"
                                            // keeps a mapped to p1 with 0.5, and reports and drops
                                            // the second entry.
                                            continue;
                                        }
                                        // Only the name is trimmed, so a spaced name such as " a"
                                        // still matches request a, while the param keeps any
                                        // spaces.
                                        builder.put(str2.trim(), new OnDemandLoggingConfig(str3, parseDouble));
                                    }
                                }
                            }
                            immutableMap = builder.build();
                        }
                        config.mOnDemandConfigs = immutableMap;
                    }
                    // An exact name match wins; the "*" entry is the fallback for every other
                    // request name.
                    OnDemandLoggingConfig loggingConfig = (OnDemandLoggingConfig) config.mOnDemandConfigs.get(str);
                    if (loggingConfig == null) {
                        loggingConfig = (OnDemandLoggingConfig) config.mOnDemandConfigs.get("*");
                    }
                    // The param is set only when the router's isEnabledFor check passes for this
                    // entry's filter.
                    if (loggingConfig != null && SubscriptionRouter.isEnabledFor(router, loggingConfig.filter)) {
                        request.setParam(loggingConfig.param);
                    }
                }
                if (!request.isDisabled()) {
                    SubscriptionConfig primaryConfig = (SubscriptionConfig) ServiceLocator.get(2, 8742, router.mInjector);
                    String primaryName = ((GraphQLMutationBase) request).name;
                    boolean isEmpty2 = Strings.isNullOrEmpty(primaryName);
                    int matched = 0;
                    if (!isEmpty2) {
                        // The primary id set is loaded lazily once and cached on the config; a
                        // request matches when its name is in the set or the set contains "*".
                        if (primaryConfig.mPrimaryIds == null) {
                            primaryConfig.mPrimaryIds = SubscriptionConfig.loadIdSet(primaryConfig, 853598980604992L);
                        }
                        if (!primaryConfig.mPrimaryIds.contains(primaryName)) {
                            if (primaryConfig.mPrimaryIds == null) {
                                primaryConfig.mPrimaryIds = SubscriptionConfig.loadIdSet(primaryConfig, 853598980604992L);
                            }
                            if (primaryConfig.mPrimaryIds.contains("*")) {
                                matched = 1;
                            }
                        } else {
                            matched = 1;
                        }
                    }
                    // A match logs exposure first and then sets the configured string as the param
                    // only if it is non-empty and the isEnabledFor check on the double value
                    // passes; this runs after the on-demand step, so both may call setParam.
                    if (matched != 0) {
                        ((GatekeeperStore3) ServiceLocator.get(0, 9875, router.mInjector)).logExposure(853598980604992L);
                        String stringValue = ((GatekeeperStore3) ServiceLocator.get(0, 9875, router.mInjector)).getStringValue(853598980473918L);
                        if (!Strings.isNullOrEmpty(stringValue)
                                && SubscriptionRouter.isEnabledFor(router, ((GatekeeperStore3) ServiceLocator.get(0, 9875, router.mInjector)).getDoubleValue(1135073957118415L))) {
                            request.setParam(stringValue);
                        }
                    }
                    // Same name-or-"*" matching against a second cached id set; an empty name
                    // never matches.
                    SubscriptionConfig mqttConfig = (SubscriptionConfig) ServiceLocator.get(2, 8742, router.mInjector);
                    String mqttName = ((GraphQLMutationBase) request).name;
                    boolean isEmpty3 = Strings.isNullOrEmpty(mqttName);
                    int mqttMatched = 0;
                    if (!isEmpty3) {
                        if (mqttConfig.mMqttIds == null) {
                            mqttConfig.mMqttIds = SubscriptionConfig.loadIdSet(mqttConfig, 853598980539455L);
                        }
                        if (!mqttConfig.mMqttIds.contains(mqttName)) {
                            if (mqttConfig.mMqttIds == null) {
                                mqttConfig.mMqttIds = SubscriptionConfig.loadIdSet(mqttConfig, 853598980539455L);
                            }
                            if (mqttConfig.mMqttIds.contains("*")) {
                                mqttMatched = 1;
                            }
                        } else {
                            mqttMatched = 1;
                        }
                    }
                    if (mqttMatched != 0) {
                        ((GatekeeperStore3) ServiceLocator.get(0, 9875, router.mInjector)).logExposure(853598980539455L);
                        // Forces MQTT even when the router picked BladeRunner above, and applies
                        // the configured int as the request timeout.
                        request.transportType = TransportType.MQTT;
                        request.setTimeouts((int) ((GatekeeperStore3) ServiceLocator.get(0, 9875, router.mInjector)).getIntValue(572124003569029L), true, true);
                    }
                }
                // Pinning depends only on the bool and rate values, not on the request name or
                // disabled state.
                if (((GatekeeperStore3) ServiceLocator.get(0, 9875, router.mInjector)).getBoolValue(282488588994004L)
                        && SubscriptionRouter.isEnabledFor(router, ((GatekeeperStore3) ServiceLocator.get(0, 9875, router.mInjector)).getDoubleValue(1126913519190082L))) {
                    // mPinned is written and later read under the request's own lock.
                    synchronized (request) {
                        request.mPinned = true;
                    }
                }
            }
        }
        // Group the requests by the transport that will serve them
        Map grouped;
        // Same grouping as groupByTransport but over the request-to-callback map, so each client
        // receives its requests with their callbacks.
        if (map == null || map.isEmpty()) {
            grouped = Collections.emptyMap();
        } else if (map.size() == 1) {
            SubscriptionRequest singleRequest = (SubscriptionRequest) map.keySet().iterator().next();
            if (singleRequest != null) {
                TransportType transportType = singleRequest.transportType;
                if (transportType == null) {
                    transportType = TransportType.MQTT;
                }
                // With one entry the caller's map itself is handed to the client; a single null
                // request leaves grouped empty and nothing is subscribed.
                grouped = Collections.singletonMap(transportType == null ? TransportType.MQTT : transportType, map);
            } else {
                grouped = Collections.emptyMap();
            }
        } else {
            // Example: requests R1 (BLADERUNNER) and R2 (null transport) give {BLADERUNNER: {R1:
            // cb1}, MQTT: {R2: cb2}}.
            Map hashMap = new HashMap();
            grouped = hashMap;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                TransportType transportType2 = ((SubscriptionRequest) entry.getKey()).transportType;
                if (transportType2 == null) {
                    transportType2 = TransportType.MQTT;
                }
                if (transportType2 == null) {
                    transportType2 = TransportType.MQTT;
                }
                Map requestsForTransport = (Map) hashMap.get(transportType2);
                if (requestsForTransport == null) {
                    requestsForTransport = new HashMap();
                    hashMap.put(transportType2, requestsForTransport);
                }
                requestsForTransport.put(entry.getKey(), entry.getValue());
            }
        }
        // Each client's result map is merged into markerMap, which is what the caller gets back.
        for (Map.Entry entry2 : (Set<Map.Entry>) grouped.entrySet()) {
            markerMap.putAll(getTransportClient(this, (TransportType) entry2.getKey()).subscribe((Map) entry2.getValue()));
        }
        // Post-processing covers only results that carry a handle; failed results stay in
        // markerMap untouched.
        Iterator it = markerMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry3 = (Map.Entry) it.next();
            SubscriptionHandle subscriptionHandle = ((SubscriptionResult) entry3.getValue()).handle;
            if (subscriptionHandle != null) {
                entry3.getKey();
                subscriptionHandle.getTransportType();
                subscriptionHandle.getRequest();
                // A returned connection is reset and then gets a deep ack check posted, in that
                // order.
                if (subscriptionHandle.getConnection() != null) {
                    SubscriptionConnection connection = subscriptionHandle.getConnection();
                    SubscriptionConnection.resetConnection(connection);
                    SubscriptionConnection.postDeepAckCheck(connection);
                }
                // Tracked before logging so the shared set already holds the handle when the log
                // call runs.
                this.mSubscribedHandles.add(subscriptionHandle);
                // Without a connection config the subscribe is logged with a null tag and sampling
                // false; otherwise it uses the gqls_default_v1 tag and the request's sampled flag.
                if ((subscriptionHandle != null && subscriptionHandle.getConnection() != null ? subscriptionHandle.getConnection().mConfig : null) == null) {
                    ((SubscriptionLogger) ServiceLocator.get(1, 33993, this.mProviders)).logSubscribe(subscriptionHandle, null, false, -1);
                } else {
                    SubscriptionLogger subscriptionLogger = (SubscriptionLogger) ServiceLocator.get(1, 33993, this.mProviders);
                    SubscriptionRequest subscriptionRequest = subscriptionHandle.getRequest();
                    boolean z;
                    // mLogSampled is read under the request lock, as mPinned is.
                    synchronized (subscriptionRequest) {
                        z = subscriptionRequest.mLogSampled;
                    }
                    subscriptionLogger.logSubscribe(subscriptionHandle, "gqls_default_v1", z, -1);
                }
            }
        }
        // Runs after all subscriptions are made and covers every key of the input map, including
        // requests whose subscription failed.
        for (SubscriptionRequest subscriptionRequest2 : (Set<SubscriptionRequest>) map.keySet()) {
            boolean z;
            synchronized (subscriptionRequest2) {
                z = subscriptionRequest2.mPinned;
            }
            if (z) {
                // Each pinned request is prepared before the beacon subscriber is built from the
                // connector's APA provider and the request name.
                subscriptionRequest2.prepare();
                APAProviderShape0S0000000 aPAProviderShape0S0000000 = this.mApaProvider;
                String requestName = ((GraphQLMutationBase) subscriptionRequest2).name;
                FleetBeaconSubscriber subscriber = new FleetBeaconSubscriber(aPAProviderShape0S0000000, LocalBroadcastRegistry.getInstance(aPAProviderShape0S0000000), ConfigFactory.getConfig(aPAProviderShape0S0000000), requestName);
                FleetBeaconCallback beaconCallback = new FleetBeaconCallback(subscriber);
                GraphQlCallInput graphQlCallInput = new GQLCallInputCInputShape1S0000000(47);
                graphQlCallInput.putString("test_id", subscriber.mTestId);
                GraphQlRequest beaconRequest = new GraphQlRequest();
                // The beacon request gets timeouts of 0 under its own lock before its param, input
                // variable and transport type are set.
                synchronized (beaconRequest) {
                    beaconRequest.setTimeouts(0L, true, true);
                }
                // The param is derived from the subscriber's fleet id, and the input carries its
                // test id under test_id.
                beaconRequest.setParam("fleet_beacon_" + subscriber.mFleetId);
                beaconRequest.setVariable("input", graphQlCallInput);
                beaconRequest.transportType = subscriber.mFleetId;
                try {
                    // Start time is taken before subscribing; mSubscribed becomes true only if
                    // subscribe returns without throwing.
                    subscriber.mStartTime = ((Clock) ServiceLocator.get(3, 33585, subscriber.mInjector)).now();
                    // Re-enters subscribe and so subscribeAll on the connector obtained from the
                    // subscriber's injector, which tracks and logs the beacon handle there; the
                    // handle is kept on the subscriber, not in markerMap.
                    subscriber.mSubscription = ((GraphQLSubscriptionConnectorImpl) ServiceLocator.get(0, 33991, subscriber.mInjector)).subscribe(beaconRequest, beaconCallback);
                    subscriber.mSubscribed.set(true);
                } catch (SubscriptionException e2) {
                    // A failed beacon is warned and logged as a failure but not rethrown, so the
                    // remaining pinned requests still run and markerMap is still returned.
                    Logger.warn(FleetBeaconSubscriber.TAG, "Fleet Beacon subscription failed for test ID %s with exception %s", new Object[]{subscriber.mTestId, e2});
                    FleetBeaconSubscriber.logFailure(subscriber, subscriber.mTestId, ComponentType.FLEET_BEACON, StringUtils.concat(ErrorMessages.get(ComponentType.FLEET_BEACON_ERROR), e2.getMessage()), -1, -1, -1);
                }
            }
        }
        return markerMap;
    }

    /**
     * A null handle is ignored; otherwise it goes through the same path as a batch of one.
     */
    public final void unsubscribe(SubscriptionHandle handle) {
        if (handle != null) {
            unsubscribeAll(Collections.singleton(handle));
        }
    }

    /**
     * Null or empty sets do nothing. Clients unsubscribe first, grouped by transport, then each
     * handle is logged and its connection's pending work and retries are stopped.
     */
    public final void unsubscribeAll(Set set) {
        if (set != null && !set.isEmpty()) {
            // groupByTransport may return the caller's set as a value; empty groups are never
            // built, but a null value is still skipped.
            for (Map.Entry entry : (Set<Map.Entry>) groupByTransport(set).entrySet()) {
                if (entry.getValue() != null) {
                    getTransportClient(this, (TransportType) entry.getKey()).unsubscribe((Set) entry.getValue());
                }
            }
            for (SubscriptionHandle handle : (Set<SubscriptionHandle>) set) {
                if (handle != null) {
                    SubscriptionLogger subscriptionLogger = (SubscriptionLogger) ServiceLocator.get(1, 33993, this.mProviders);
                    if (handle != null) {
                        SubscriptionLogger.logUnsubscribe(subscriptionLogger, ComponentType.GRAPHQL_SUBSCRIPTION, ((GraphQLMutationBase) handle.getRequest()).name);
                        // The analytics event is built only when the subscription config enables
                        // logging; disabled requests use the force_log event name, and both carry
                        // the same fields.
                        if (((SubscriptionConfig) ServiceLocator.get(3, 8742, subscriptionLogger.mInjector)).isLoggingEnabled()) {
                            USLEBaseShape0S0000000 event;
                            USLEBaseShape0S0000000 filledEvent;
                            if (handle.getRequest().isDisabled()) {
                                AnalyticsEvent marker = ((AnalyticsLogger6) ServiceLocator.get(0, 34199, subscriptionLogger.mInjector))
                                        .newEvent("graphql_subscriptions_unsubscribe_force_log");
                                event = new USLEBaseShape0S0000000(marker, 409);
                                if (((SampledEvent) event).isSampled()) {
                                    // Each event carries the transport type, the subscription id
                                    // and the request name, plus -1 in the int field, and is
                                    // logged only when sampled.
                                    filledEvent = event.setString(handle.getTransportType().type, 207).setLong(handle.getSubscriptionId(), 19).setString(((GraphQLMutationBase) handle.getRequest()).name, 452);
                                    filledEvent.setInt(-1, 70);
                                    ((SampledEvent) filledEvent).log();
                                }
                            } else {
                                AnalyticsEvent marker = ((AnalyticsLogger6) ServiceLocator.get(0, 34199, subscriptionLogger.mInjector)).newEvent("graphql_subscriptions_unsubscribe");
                                event = new USLEBaseShape0S0000000(marker, 410);
                                if (((SampledEvent) event).isSampled()) {
                                    filledEvent = event.setString(handle.getTransportType().type, 207).setLong(handle.getSubscriptionId(), 19).setString(((GraphQLMutationBase) handle.getRequest()).name, 452);
                                    filledEvent.setInt(-1, 70);
                                    ((SampledEvent) filledEvent).log();
                                }
                            }
                        }
                    }
                    handle.getRequest();
                    if (handle.getConnection() != null) {
                        SubscriptionConnection connection = handle.getConnection();
                        // Only started connections have pending work cancelled and their retry
                        // stopped; unstarted ones are left as they are.
                        if (connection.mStarted) {
                            SubscriptionConnection.cancelPending(connection);
                            RetryTask retryTask = connection.mRetryTask;
                            if (retryTask != null) {
                                // Stop any scheduled retry for this connection
                                ScheduledFuture future = retryTask.mFuture;
                                if (future != null) {
                                    // Cancels with interruption and clears the field so the task
                                    // holds no stale future; the retry flag is then cleared so a
                                    // new retry can be scheduled.
                                    future.cancel(true);
                                    retryTask.mFuture = null;
                                }
                                connection.mRetryScheduled.set(false);
                            }
                        }
                    }
                }
            }
            // Handles that were never tracked are simply not found here, so removing them has no
            // effect.
            this.mSubscribedHandles.removeAll(set);
        }
    }
}
