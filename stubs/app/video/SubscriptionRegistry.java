package app.video;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the push registration's record of the push services the install is registered
 * with (service 34107). No push service runs in this build, so none is recorded.
 */
public class SubscriptionRegistry {
    public Set<SubscriptionKey> getSubscriptions() {
        return Collections.emptySet();
    }
}
