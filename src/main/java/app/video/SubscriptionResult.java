package app.video;

import com.google.common.collect.ImmutableList;

/**
 * One answer of a data source to a subscription: the threads and users it found.
 */
public final class SubscriptionResult {
    public final ImmutableList items;

    public SubscriptionResult(ImmutableList items) {
        this.items = items;
    }
}
