/*
 * Attaches and detaches one thread view session across shared services. start registers a
 * ThreadViewState in the manager's sessionMap, sets up a proxy callback, registers the result
 * listener for message updates, subscribes one-to-one threads to presence, may fire a throttled
 * prefetch query, and then publishes the state. stop undoes the registrations. Each method casts
 * this to FreddieThreadObserver, so any other subclass fails with ClassCastException, and the
 * initialized flag turns a repeated start or stop into a no-op.
 */
package app.video;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.user.model.UserKey;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Preconditions;

import java.util.concurrent.CopyOnWriteArrayList;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.Futures;

public abstract class ThreadViewSession {
	public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

	public void onEvent(ThreadEvent event) {}

	public final void start() {
		FreddieThreadObserver g = (FreddieThreadObserver) this;
		if (g.initialized) {
			return;
		}

		{
			FreddieSyncManager f = g.manager;
			FreddieMessengerParams params = g.params;
			SessionHolder sessionHolder = g.callbackHolder;
			long j = params.threadId;
			// A second session for the same thread id fails here with IllegalStateException,
			// before anything is registered.
			Preconditions.checkState(f.sessionMap.indexOfKey(j) < 0);

			PluginRegistry pluginRegistry = (PluginRegistry) ServiceLocator.getService(4, 33231, f.componentCache);
			ThreadViewPlugin plugin;
			// The plugin lookup runs while holding the registry's lock.
			synchronized (pluginRegistry) {
				plugin = (ThreadViewPlugin) PluginRegistry.getOrCreatePlugin(pluginRegistry, params, "in_thread_initial_prompt_plugin");
			}

			ThreadViewState viewState = new ThreadViewState(
				params,
				sessionHolder,
				plugin,
				(APAProviderShape0S0000000) ServiceLocator.getService(9, 25359, f.componentCache)
			);
			f.sessionMap.put(j, viewState);

			Context context = (Context) ServiceLocator.getService(13, 41299, f.componentCache);
			String str = params.clientId;
			String str2 = params.viewer.getViewerId();
			String str3 = ExtraObjectsMethodsForWeb.$const$string(889);
			CallbackInvocationHandler handler = new CallbackInvocationHandler(context, str3, str, str2);
			// The callback is a proxy driven by CallbackInvocationHandler. Storing it on the
			// manager replaces any callback set before, so the manager reports through the proxy
			// of the session started most recently.
			ThreadViewCallback callback = (ThreadViewCallback) ProxyFactory.create(handler, handler);
			Preconditions.checkNotNull(callback);
			Preconditions.checkNotNull(callback);
			f.listener = callback;

			callback.onSessionAttached(params, f.graphListener);
			MessageUpdatesService messageUpdatesService = (MessageUpdatesService) ServiceLocator.getService(0, 33249, f.componentCache);

			long j2 = params.threadId;
			// The message cache holds one weak result-listener entry per thread id; a leftover
			// entry fails this check.
			Preconditions.checkState(messageUpdatesService.messageCache.indexOfKey(j2) < 0);
			messageUpdatesService.messageCache.put(j2, new WeakServiceRef(f.resultListener));

			// One-to-one threads follow the other participant's presence.
			if (!viewState.params.threadKey.isGroup()) {
				PresenceManager presenceService = (PresenceManager) ServiceLocator.getService(1, 33250, f.componentCache);
				UserKey oneToOneUserKey = ThreadViewState.getOneToOneUserKey(viewState);
				ThreadViewRef threadViewRef = f.threadViewRef;

				if (oneToOneUserKey != null) {
					// Both are read before the put: an empty map means this is the first
					// subscription, which starts polling, and a new user key means the listener
					// must subscribe for that user.
					boolean isEmpty = presenceService.userSubscriptions.isEmpty();
					boolean containsKey = presenceService.userSubscriptions.containsKey(oneToOneUserKey);
					presenceService.userSubscriptions.put(oneToOneUserKey, j);
					presenceService.subscriptions.put(j, new PresenceSubscription(oneToOneUserKey, threadViewRef));

					PresenceManager2 dk = (PresenceManager2) ServiceLocator.getService(0, 33706, presenceService.injector);
					// A fetch is requested only when neither the user cache nor the last-active
					// cache has this user.
					if ((UserKey) dk.userCache.get(oneToOneUserKey, oneToOneUserKey) == null && dk.lastActiveCache.get(oneToOneUserKey) == null) {
						dk.fetch();
					}
					((PerfLogger) ServiceLocator.getService(2, 33237, presenceService.injector)).markEvent("on_presence_subscription");

					if (!containsKey) {
						((PresenceManager2) ServiceLocator.getService(0, 33706, presenceService.injector)).subscribe(oneToOneUserKey, presenceService.listener);
					}

					// The first subscription starts the periodic refresh.
					if (isEmpty) {
						presenceService.handler.postDelayed(presenceService.pollRunnable, 60000);
					}
				}
			}

			PrefetchThrottleHolder prefetcher = (PrefetchThrottleHolder) ServiceLocator.getService(11, 33244, f.componentCache);
			FreddieMessengerParams prefetchParams = viewState.params;
			// Prefetch runs only when ReviewAppChecker reports the app as not installed and the
			// gatekeeper flag is enabled, and then only if the throttle's clock is past
			// nextAllowedTime.
			if (!((ReviewAppChecker) ServiceLocator.getService(1, 24746, prefetcher.injector)).isAppInstalled()
				&& ((GatekeeperStore3) ((ConfigProviderHolder) ServiceLocator.getService(2, 17590, prefetcher.injector)).provider).isEnabled(289218803148051L)) {
				PrefetchThrottle throttle = (PrefetchThrottle) ServiceLocator.getService(6, 33245, prefetcher.injector);
				boolean allowed;
				synchronized (throttle) {
					long now = throttle.clock.now();
					long nextAllowedTime = throttle.nextAllowedTime;
					allowed = false;
					// The test is strict, so a time equal to nextAllowedTime is still blocked.
					if (now > nextAllowedTime) {
						allowed = true;
					}
				}
				if (allowed) {
					GQSQStringShape0S0000000_0 builder = new GQSQStringShape0S0000000_0(381);
					builder.setStringParam("MIB_THREADVIEW", 40);
					builder.setBooleanParam(false, 39);
					builder.addInputParam(((GraphQLParamBuilderHolder) ServiceLocator.getService(3, 9778, prefetcher.injector)).getInputParam(), 8);
					GraphQLRequest createQuery = GraphQLRequest.create(builder);
					createQuery.tag = prefetchParams.requestTag;
					// PrefetchCallback handles the query result on the prefetcher's executor;
					// start does not wait for it.
					Futures.addCallback(
						((GraphQlExecutor) ServiceLocator.getService(4, 33775, prefetcher.injector)).execute(createQuery),
						new PrefetchCallback(prefetcher),
						prefetcher.executor
					);
				}
			}
			FreddieSyncManager.publishState(f, viewState);
			// initialized is set last, after every registration and the first publish.
			g.initialized = true;
		}
	}

	public final void stop() {
		FreddieThreadObserver g = (FreddieThreadObserver) this;

		if (!g.initialized) {
			return;
		}

		{
			FreddieSyncManager f = g.manager;
			FreddieMessengerParams params = g.params;
			long j = params.threadId;
			int sessionIndex = f.sessionMap.indexOfKey(j);
			// stop needs the session that start registered; when it is missing,
			// IllegalStateException is thrown.
			Preconditions.checkState(sessionIndex >= 0);
			((UserReactionsStore) ServiceLocator.getService(7, 33165, f.componentCache)).lock.release(params.threadKey.getId());
			f.sessionMap.removeAt(sessionIndex);

			// The detach event goes to whatever callback the manager holds at this moment.
			ThreadViewCallback callback = f.listener;
			if (callback != null) {
				callback.onSessionDetached(params);
			}

			MessageUpdatesService messageUpdatesService = (MessageUpdatesService) ServiceLocator.getService(0, 33249, f.componentCache);

			int messageIndex = messageUpdatesService.messageCache.indexOfKey(params.threadId);
			Preconditions.checkState(messageIndex >= 0);
			messageUpdatesService.messageCache.removeAt(messageIndex);

			{
				PresenceManager presenceService = (PresenceManager) ServiceLocator.getService(1, 33250, f.componentCache);
				int indexOfKey = presenceService.subscriptions.indexOfKey(j);
				// Group threads never subscribed, so the lookup can miss, and presence cleanup is
				// then skipped.
				if (indexOfKey >= 0) {
					UserKey userKey = ((PresenceSubscription) presenceService.subscriptions.valueAt(indexOfKey)).userKey;
					presenceService.subscriptions.removeAt(indexOfKey);

					presenceService.userSubscriptions.remove(userKey, j);
					// The listener unsubscribes only when this was the user's last thread, and
					// polling stops only when no thread follows anyone.
					if (!presenceService.userSubscriptions.containsKey(userKey)) {
						((PresenceManager2) ServiceLocator.getService(0, 33706, presenceService.injector)).unsubscribe(userKey, presenceService.listener);
					}

					if (presenceService.userSubscriptions.isEmpty()) {
						presenceService.handler.removeCallbacks(presenceService.pollRunnable);
					}
				}
			}

			g.initialized = false;
		}
	}

	public final void setStatus(int status) {
		FreddieThreadObserver g = (FreddieThreadObserver) this;
		// Calling this before start or after stop throws IllegalStateException.
		Preconditions.checkState(g.initialized);
		g.manager.startFetch(g.params, status);
	}
}
