/*
 * Tracks one subscription's liveness and recovery state: whether a deep ack has arrived, whether a
 * resubscribe is pending or polling is running, the current socket for timeout and deep-ack
 * checks, and an exponential backoff. GraphQLSubscriptionManager.handlePayload sets the deep-ack
 * flag and resets the backoff on deep ack. scheduleResubscribe posts delayed ResubscribeRunnables
 * until attempts run out, and resubscribe() re-sends the subscription through the connector when
 * the app state allows it. The handle is held weakly, so resubscribe() and the failure report do
 * nothing once it is collected or cleared.
 */
package app.video;

import android.os.Handler;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;
import com.facebook.inject.APAProviderShape0S0000000;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscriptionConnection {
    private static final Class<?> sLogClass = SubscriptionConnection.class;
    public final SubscriptionScope mConfig;
    /**
     * Set by the first payload after each subscribe in handlePayload and cleared by resubscribe();
     * it decides whether polling is considered and which ack type is logged.
     */
    public final AtomicBoolean mDeepAckReceived;
    public final ExponentialBackoff mExponentialBackoff;
    public ScopedProvider mHandlerProvider;
    public final boolean mHasHeartbeat;
    public final boolean mIsDeepAckEnabled;
    /**
     * Created lazily by resubscribe() on the first attempt that qualifies for polling fallback.
     */
    public RetryTask mPoller;
    /**
     * Guards the polling start so only one caller ever tries to start the poller.
     */
    public final AtomicBoolean mReconnecting;
    public final AtomicBoolean mResubscribePending;
    /**
     * Weak, so this connection never keeps the subscription handle alive; cleared explicitly when
     * retries are exhausted.
     */
    public final WeakReference<SubscriptionHandle> mSubscriptionRef;
    public AvatarDataSource mSubscriptionSocket;
    private final String mQueryName;

    /**
     * Passes ack types 1 through 6 through unchanged and maps any other value to 0, so 9 becomes
     * 0; a null argument throws on unboxing.
     */
    private static int toLevelCode(Integer ackType) {
        switch (ackType.intValue()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Deep-ack and heartbeat settings are read from the request once here, so later changes to the
     * request do not affect this connection.
     */
    public SubscriptionConnection(InjectorContext injectorContext, SubscriptionHandle subscriptionHandle, SubscriptionScope subscriptionScope, APAProviderShape0S0000000 providerFactory) {
        this.mReconnecting = new AtomicBoolean(false);
        this.mDeepAckReceived = new AtomicBoolean(false);
        this.mResubscribePending = new AtomicBoolean(false);
        this.mHandlerProvider = new ScopedProvider(3, injectorContext);
        this.mSubscriptionRef = new WeakReference<>(subscriptionHandle);
        this.mConfig = subscriptionScope;
        this.mQueryName = ((GraphQLMutationBase) subscriptionHandle.getRequest()).queryName;
        SubscriptionRequest request = subscriptionHandle.getRequest();
        boolean deepAckEnabled;
        synchronized (request) {
            deepAckEnabled = request.deepAckEnabled;
        }
        this.mIsDeepAckEnabled = deepAckEnabled;
        this.mHasHeartbeat = subscriptionHandle.getRequest().hasHeartbeat();
        // The configured value is cast to int before widening to long, so only its low 32 bits are
        // kept.
        long baseDelayMs = (int) ((GatekeeperStore3) ServiceLocator.getService(0, 9875, subscriptionScope.injector)).getLong(563985040540240L);
        int maxAttempts = (int) ((GatekeeperStore3) ServiceLocator.getService(0, 9875, subscriptionScope.injector)).getLong(563985040605777L);
        this.mExponentialBackoff = new ExponentialBackoff(RandomProvider.getRandom(), baseDelayMs, maxAttempts);
    }

    /**
     * The runnable captures the socket that is current when this is called, not one assigned
     * later.
     */
    public static void postTimeout(SubscriptionConnection subscriptionConnection) {
        ((Handler) ServiceLocator.getService(2, 34301, subscriptionConnection.mHandlerProvider)).post(new TimeoutRunnable(subscriptionConnection.mSubscriptionSocket));
    }

    /**
     * Does nothing unless deep ack was enabled for the request when this connection was built.
     */
    public static void postDeepAckCheck(SubscriptionConnection subscriptionConnection) {
        if (subscriptionConnection.mIsDeepAckEnabled) {
            ((Handler) ServiceLocator.getService(2, 34301, subscriptionConnection.mHandlerProvider)).post(new DeepAckCheckRunnable(subscriptionConnection.mSubscriptionSocket, subscriptionConnection.mQueryName));
        }
    }

    /**
     * Swaps in a new socket built from a different GatekeeperStore3 value than the deep-ack path
     * uses, with a fresh ConnectionCallback bound to this connection.
     */
    public static void resetConnection(SubscriptionConnection subscriptionConnection) {
        subscriptionConnection.mSubscriptionSocket = new AvatarDataSource(((GatekeeperStore3) ServiceLocator.getService(0, 9875, subscriptionConnection.mConfig.injector)).getLong(563985040671314L), ((GatekeeperStore3) ServiceLocator.getService(0, 9875, subscriptionConnection.mConfig.injector)).getLong(563985040671314L));
        subscriptionConnection.mSubscriptionSocket.callback = new ConnectionCallback(subscriptionConnection);
    }

    /**
     * Either reports terminal failure or posts a ResubscribeRunnable after a randomized
     * exponential delay. The attempt counter is shared with handlePayload, which zeroes it on deep
     * ack.
     */
    public static void scheduleResubscribe(SubscriptionConnection subscriptionConnection, Throwable error) {
        ExponentialBackoff exponentialBackoff = subscriptionConnection.mExponentialBackoff;
        int attempts = exponentialBackoff.attempts;
        int maxAttempts = exponentialBackoff.maxAttempts;
        // Give up and report the failure once all attempts are used
        if (attempts >= maxAttempts) {
            SubscriptionHandle subHandle = (SubscriptionHandle) subscriptionConnection.mSubscriptionRef.get();
            if (subHandle != null) {
                ResultCallback callback = subHandle.getCallback();
                if (callback != null) {
                    callback.onFailure(new SubscriptionException(String.format(Locale.US, "%s has been terminated after attempting to reconnect %d times.", ((GraphQLMutationBase) subHandle.getRequest()).queryDisplayName, Integer.valueOf(attempts)), error));
                }
            }
            // Clearing the weak reference makes later resubscribe() calls find no handle and
            // return without doing anything.
            subscriptionConnection.mSubscriptionRef.clear();
            return;
        }
        int nextAttempts = attempts + 1;
        exponentialBackoff.attempts = nextAttempts;
        int exponent = nextAttempts > maxAttempts ? maxAttempts : nextAttempts;
        // Delay is baseDelayMs times a random number below 2^exponent, with 0 lifted to 1.
        // Example: base 1000 and attempts 2 give exponent 3 and nextInt(8) in 0..7, so the delay
        // is 1000 to 7000 ms.
        long delayMs = exponentialBackoff.baseDelayMs * Math.max(1, exponentialBackoff.random.nextInt(1 << exponent));
        Logger.warn(sLogClass, "%s:: Failed to resubscribe due to heartbeat timeout on subscription. Resubscribing in %d ms", new Object[]{subscriptionConnection.mQueryName, delayMs, error});
        ((Handler) ServiceLocator.getService(2, 34301, subscriptionConnection.mHandlerProvider)).postDelayed(new ResubscribeRunnable(subscriptionConnection), delayMs);
    }

    /**
     * Returns at once if the handle has been collected. Otherwise it may start the polling
     * fallback, then re-sends the subscription when the gate allows it and logs the attempt.
     */
    public final void resubscribe() {
        SubscriptionHandle subHandle = (SubscriptionHandle) this.mSubscriptionRef.get();
        if (subHandle != null) {
            SubscriptionRequest request = subHandle.getRequest();
            boolean hasPollingConfig;
            synchronized (request) {
                hasPollingConfig = request.pollingFallbackConfig != null;
            }
            // Polling is considered only after a deep ack on this connection and only when the
            // request carries a polling fallback config.
            if (hasPollingConfig && this.mDeepAckReceived.get()) {
                if (this.mPoller == null) {
                    this.mPoller = new RetryTask((APAProviderShape0S0000000) ServiceLocator.findService(25561, this.mHandlerProvider), subHandle);
                }
                // Only the first caller to flip this flag tries to start polling; it is not reset
                // here, so later resubscribes skip this block.
                if (this.mReconnecting.compareAndSet(false, true)) {
                    RetryTask retryTask = this.mPoller;
                    // Polling runs only for query names in supportedQueries, and a RetryTask
                    // creates at most one scheduled future; it starts immediately and repeats
                    // every intervalMs.
                    if (retryTask.subscriptionHandle != null && RetryTask.supportedQueries.contains(((GraphQLMutationBase) retryTask.subscriptionHandle.getRequest()).queryName)) {
                        PollingFallbackConfig pollingFallbackConfig = retryTask.pollingConfig;
                        if (pollingFallbackConfig == null) {
                            ((ErrorReporter) ServiceLocator.getService(7, 9850, retryTask.injector)).report("GraphQLSubscriptionsPoller", "Poller initiated on query with no polling fallback config");
                        } else if (retryTask.scheduledFuture == null) {
                            retryTask.scheduledFuture = retryTask.scheduler.scheduleWithFixedDelay(new PollingRunnable(retryTask, pollingFallbackConfig, retryTask.subscriptionRef), 0L, retryTask.pollingConfig.intervalMs, TimeUnit.MILLISECONDS);
                        }
                    }
                }
            }
            ResubscribeGate resubscribeGate = (ResubscribeGate) ServiceLocator.findService(33959, this.mHandlerProvider);
            AppStateMonitor appStateMonitor = (AppStateMonitor) ServiceLocator.findService(9838, this.mHandlerProvider);
            SubscriptionConfig subscriptionConfig = (SubscriptionConfig) ServiceLocator.findService(8742, this.mHandlerProvider);
            // Resubscribes only when the gate exists and is enabled, and either the app is in the
            // foreground or this query is allowed in the background. Example: gate enabled, app
            // backgrounded, query not allowed gives false, and nothing is sent.
            boolean shouldResubscribe = resubscribeGate != null && resubscribeGate.isEnabled() && (appStateMonitor != null && !appStateMonitor.isInBackground() || subscriptionConfig.isAllowedWhenAppBackgrounded(((GraphQLMutationBase) subHandle.getRequest()).queryDisplayName));
            if (shouldResubscribe) {
                // Must be read before the flag is cleared on the next line, or every log would
                // record NO_DEEP_ACK.
                Integer ackType = this.mDeepAckReceived.get() ? ComponentType.DEEP_ACK : ComponentType.NO_DEEP_ACK;
                // Clearing the flag lets the next payload win the swap in handlePayload and redo
                // the deep-ack work; mResubscribePending stays true until then.
                this.mDeepAckReceived.set(false);
                this.mResubscribePending.set(true);
                GraphQLSubscriptionConnectorImpl graphQLSubscriptionConnectorImpl = (GraphQLSubscriptionConnectorImpl) ServiceLocator.getService(1, 33991, this.mHandlerProvider);
                ResubscribeCallback resubscribeCallback = new ResubscribeCallback(this);
                Set set = Collections.singleton(subHandle);
                // Subscribes under the connector's lock, once for each transport entry produced by
                // grouping the single handle.
                synchronized (graphQLSubscriptionConnectorImpl) {
                    for (Map.Entry entry : (Set<Map.Entry>) GraphQLSubscriptionConnectorImpl.A02(set).entrySet()) {
                        GraphQLSubscriptionConnectorImpl.A00(graphQLSubscriptionConnectorImpl, (TransportType) entry.getKey()).subscribe((Set) entry.getValue(), resubscribeCallback);
                    }
                }
                SubscriptionLogger subscriptionLogger = (SubscriptionLogger) ServiceLocator.getService(0, 33993, this.mHandlerProvider);
                // Follows the backoff counter, so it reads 1 right after a deep-ack reset and
                // grows with each scheduled retry.
                int attemptNumber = this.mExponentialBackoff.attempts + 1;
                if (subHandle != null) {
                    SubscriptionLogger.logEvent(subscriptionLogger, ComponentType.RESUBSCRIBE, ((GraphQLMutationBase) subHandle.getRequest()).queryName);
                    if (((SubscriptionConfig) ServiceLocator.getService(3, 8742, subscriptionLogger.injector)).isLoggingEnabled()) {
                        USLEBaseShape0S0000000 analyticsEventBuilder;
                        if (!subHandle.getRequest().isForceLog()) {
                            AnalyticsEvent newEvent = ((AnalyticsLogger6) ServiceLocator.getService(0, 34199, subscriptionLogger.injector)).newEvent("graphql_subscriptions_resubscribe");
                            analyticsEventBuilder = new USLEBaseShape0S0000000(newEvent, 406);
                            // These returns only skip the final log call; the resubscribe has
                            // already been sent.
                            if (!((SampledEvent) analyticsEventBuilder).isSampled()) {
                                return;
                            }
                        } else {
                            AnalyticsEvent newEvent2 = ((AnalyticsLogger6) ServiceLocator.getService(0, 34199, subscriptionLogger.injector)).newEvent("graphql_subscriptions_resubscribe_force_log");
                            analyticsEventBuilder = new USLEBaseShape0S0000000(newEvent2, 405);
                            if (!((SampledEvent) analyticsEventBuilder).isSampled()) {
                                return;
                            }
                        }
                        ((SampledEvent) analyticsEventBuilder.A0H(subHandle.getTransport().type, 207).A0J(subHandle.getExtras(), 19).A0F(toLevelCode(ackType), 58).A0H(((GraphQLMutationBase) subHandle.getRequest()).queryName, 452).A0F(attemptNumber, 7).A0H(null, 166).A0H(null, 163)).log();
                    }
                }
            }
        }
    }
}
