/*
 * Moves collector change events onto a subscription session's executor.
 */
package app.video;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class SubscriptionListener {
    public final SubscriptionSession session;

    public SubscriptionListener(SubscriptionSession subscriptionSession) {
        this.session = subscriptionSession;
    }

    /**
     * Copies both collections before queuing, because the collector clears and refills its added
     * and removed sets on every sync. The flag is unboxed here, so a null Boolean throws.
     */
    public final void onSubscriptionsChanged(Boolean bool, Collection added, Collection removed) {
        SubscriptionSession subscriptionSession = this.session;
        boolean booleanValue = bool.booleanValue();
        ImmutableList addedCopy = ImmutableList.copyOf(added);
        ImmutableList removedCopy = ImmutableList.copyOf(removed);
        subscriptionSession.executor.execute(new SubscriptionUpdateTask(subscriptionSession, addedCopy, removedCopy, booleanValue));
    }
}
