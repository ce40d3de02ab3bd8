/*
 * Recomputes the app's topic subscriptions. It merges every supplier's topic-to-scope map and
 * keeps topics whose scope is at least APP_USE. It diffs them against the previous set, tells each
 * listener the additions and removals, then stores the new set as the baseline for the next run.
 * The whole pass holds the collector's lock.
 */
package app.video;

import com.facebook.multiusermqtt.utils.ClientSubscriptionCollector;
import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

public final class SubscriptionSyncTask implements Runnable {
    public final ClientSubscriptionCollector collector;
    public static final String __redex_internal_original_name = "com.facebook.multiusermqtt.utils.ClientSubscriptionCollector$2";

    public SubscriptionSyncTask(ClientSubscriptionCollector clientSubscriptionCollector) {
        this.collector = clientSubscriptionCollector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClientSubscriptionCollector clientSubscriptionCollector = this.collector;
        Boolean bool = true;
        synchronized (clientSubscriptionCollector) {
            TopicSet topicSet = new TopicSet();
            ImmutableMap.Builder builder = ImmutableMap.builder();
            for (SubscriptionMapSupplier subscriptionMapSupplier : (Set<SubscriptionMapSupplier>) (Set) clientSubscriptionCollector.subscriptionsSuppliers.get()) {
                ImmutableMap<SubscribeTopic, SubscriptionScope> immutableMap = subscriptionMapSupplier.get();
                for (SubscribeTopic subscribeTopic : immutableMap.keySet()) {
                    // Topics are deduplicated by their A01 value, not by the whole topic. A repeat
                    // anywhere across suppliers throws before any collector state changes.
                    if (topicSet.add(subscribeTopic.A01)) {
                        builder.put(subscribeTopic, immutableMap.get(subscribeTopic));
                    } else {
                        throw new IllegalStateException(StringUtils.format("Duplicate topics not allowed at this time: ", subscribeTopic.A01));
                    }
                }
            }
            ImmutableMap build = builder.build();
            SubscriptionScope subscriptionScope = SubscriptionScope.APP_USE;
            // Enum order decides inclusion: scopes that compare at or after APP_USE pass the
            // predicate.
            Set topics = Maps.filterValues(build, new AtLeastPredicate(subscriptionScope)).keySet();
            clientSubscriptionCollector.addedTopics.clear();
            // Sets.difference returns a live view, so it is copied into the collector's set before
            // previousTopics is touched. Example: previous {a, b} and new {b, c} give added {c}
            // and removed {a}.
            clientSubscriptionCollector.addedTopics.addAll(Sets.difference(topics, clientSubscriptionCollector.previousTopics));
            clientSubscriptionCollector.removedTopics.clear();
            clientSubscriptionCollector.removedTopics.addAll(Sets.difference(clientSubscriptionCollector.previousTopics, topics));
            // Listeners run synchronously under the lock and receive the collector's own sets,
            // which the next run clears.
            for (SubscriptionListener subscriptionListener : (List<SubscriptionListener>) clientSubscriptionCollector.listeners) {
                subscriptionListener.onSubscriptionsChanged(bool, clientSubscriptionCollector.addedTopics, clientSubscriptionCollector.removedTopics);
            }
            // The baseline is replaced only after notification, so a listener that throws leaves
            // the old baseline in place.
            clientSubscriptionCollector.previousTopics.clear();
            clientSubscriptionCollector.previousTopics.addAll(topics);
        }
    }
}
