/*
 * Tracks the topics one client has subscribed on an MQTT connection. On construction it picks its
 * executor, registers a listener with the shared subscription collector and posts a task that
 * replays the collector's last diff. Later diffs arrive as SubscriptionUpdateTask runs on the
 * chosen executor.
 */
package app.video;

import android.os.Handler;

import com.facebook.multiusermqtt.utils.ClientSubscriptionCollector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SubscriptionSession {
    private final ClientSubscriptionCollector collector;
    public final Executor executor;
    public final SubscriptionHost callbacks;
    /**
     * SubscriptionUpdateTask changes this list on the executor. As an ArrayList it keeps
     * duplicates, and each removal drops only one occurrence.
     */
    public final List subscribedTopics = new ArrayList();

    public SubscriptionSession(InjectorContext injectorContext, Executor primaryExecutor, Executor fallbackExecutor, SubscriptionHost subscriptionHost) {
        this.collector = ClientSubscriptionCollector.getInstance(injectorContext);
        // A gatekeeper flag chooses between the two executors; fallbackExecutor is used when the
        // flag is off or unset.
        if (GatekeeperStore2.getInstance(injectorContext).getBoolean(275, false)) {
            this.executor = primaryExecutor;
        } else {
            this.executor = fallbackExecutor;
        }
        this.callbacks = subscriptionHost;
        ClientSubscriptionCollector clientSubscriptionCollector = this.collector;
        SubscriptionListener subscriptionListener = new SubscriptionListener(this);
        // The listener is added before the replay task is posted, so it can also receive syncs
        // that run in between.
        clientSubscriptionCollector.listeners.add(subscriptionListener);
        ((Handler) ServiceLocator.get(0, 33972, clientSubscriptionCollector.context)).post(new SubscriptionNotifyTask(clientSubscriptionCollector, subscriptionListener));
    }
}
