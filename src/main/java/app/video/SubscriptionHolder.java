package app.video;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A search subscription of the share sheet: the subscriptions its results go to.
 */
public final class SubscriptionHolder {
    public final Subscriptions subscriptions = new Subscriptions();

    /** The subscribed entries. */
    public static final class Subscriptions {
        public final Set<Subscription> entries = new CopyOnWriteArraySet<>();
    }
}
