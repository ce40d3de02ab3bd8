/*
 * Tests whether a key lies under any key in a set, stopping at the first match; an empty set gives
 * false.
 */
package app.video;

import java.util.Iterator;
import java.util.Set;

public final class KeySetMatcher extends SyncListenerBase {
    public final boolean matchesAnyKey(Set set, Object obj) {
        ConfigKey configKey = (ConfigKey) obj;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            if (configKey.isUnder((ConfigKey) it.next())) {
                return true;
            }
        }
        return false;
    }
}
