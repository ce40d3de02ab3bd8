/*
 * Picks STANDARD or EMPHASIZED for an item from three flags, plus a gatekeeper flag read once at
 * construction.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public class ItemStateResolver {
    public static volatile ItemStateResolver instance;
    private final boolean gatekeeperEnabled;

    public ItemStateResolver(GatekeeperStore2 gatekeeperStore) {
        this.gatekeeperEnabled = gatekeeperStore.getBoolean(83, false);
    }

    /**
     * Base rule: EMPHASIZED only when the gatekeeper flag is on, eligible is true, and blocked and
     * suppressed are false. The extended subclass ignores the gatekeeper flag and suppressed, so
     * eligible and not blocked suffice.
     */
    public final IntHolder resolve(boolean eligible, boolean blocked, boolean suppressed) {
        if (!(this instanceof ExtendedStateResolver)) {
            if (this.gatekeeperEnabled && eligible && !blocked && !suppressed) {
                return new IntHolder(ComponentType.EMPHASIZED);
            }
            return new IntHolder(ComponentType.STANDARD);
        }
        if (eligible && !blocked) {
            return new IntHolder(ComponentType.EMPHASIZED);
        }
        return new IntHolder(ComponentType.STANDARD);
    }
}
