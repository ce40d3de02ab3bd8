/*
 * Maps a list item, which holds either a user or a thread summary, to an entity type, an id, a
 * thread label and a tile. getTile reads a recent-activity flag and a seconds setting, then builds
 * a user tile or a thread tile through ThreadTileFactory. getRecentlyActiveLabel builds that tile
 * and, only when its state is RECENTLY_ACTIVE, asks LastActiveLookup for the matching last-active
 * text.
 */
package app.video;

import com.google.common.base.Preconditions;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class TileRequestHelper {
    public ScopedProvider injector;

    public TileRequestHelper(InjectorLike injector) {
        this.injector = new ScopedProvider(5, injector);
    }

    /**
     * Threads with a key return the key's type; users return the THREAD constant; anything else,
     * including a null item, returns null.
     */
    public static Integer getEntityType(ListItem listItem) {
        if (listItem == null) {
            return null;
        }
        ThreadSummary threadSummary = listItem.threadSummary;
        Integer type = listItem.type;
        Integer num = ComponentType.THREAD;
        if (type == num && threadSummary != null) {
            ThreadKey threadKey = threadSummary.threadKey;
            if (threadKey != null) {
                return threadKey.type;
            }
        }
        User user = listItem.user;
        if (type == ComponentType.USER && user != null) {
            return num;
        }
        return null;
    }

    /**
     * Users give their own id; threads give the other user's id only for one-to-one keys; group
     * threads, missing keys and null items give null.
     */
    public static String getEntityId(ListItem listItem) {
        if (listItem != null) {
            if (listItem.type == ComponentType.USER && listItem.user != null) {
                return listItem.user.id;
            }
            if (listItem.type == ComponentType.THREAD && listItem.threadSummary != null) {
                ThreadKey threadKey = listItem.threadSummary.threadKey;
                if (threadKey != null && threadKey.isOneToOne()) {
                    return String.valueOf(threadKey.otherUserFbId);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns threadFbId as a decimal string, so 987 becomes "987"; anything that is not a thread
     * with a key gives null.
     */
    public static String getThreadKeyLabel(ListItem listItem) {
        if (listItem != null && listItem.type == ComponentType.THREAD && listItem.threadSummary != null) {
            ThreadKey threadKey = listItem.threadSummary.threadKey;
            if (threadKey != null) {
                return String.valueOf(threadKey.threadFbId);
            }
            return null;
        }
        return null;
    }

    public final Tile getTile(ListItem listItem, String str) {
        if (listItem == null) {
            return null;
        }
        // Both values come from the same gatekeeper reader; the int defaults to 0 and is passed,
        // with the flag, as showRecentStatus and maxRecentSeconds for threads and in the same
        // positions to getUserTileState for users.
        boolean isEnabled = ((GatekeeperStore3) ((GatekeeperHolder) ServiceLocator.getScoped(1, 17633, this.injector)).reader).isEnabled(283742720035744L);
        int number = (int) ((GatekeeperStore3) ((GatekeeperHolder) ServiceLocator.getScoped(1, 17633, this.injector)).reader).getInt(565217696810030L, 0);
        User user = listItem.user;
        Integer type = listItem.type;
        // User items need a non-null key; the state is computed with badges on and then applied by
        // buildUserTile.
        if (type == ComponentType.USER && user != null && user.userKey != null) {
            ThreadTileFactory threadTileFactory = (ThreadTileFactory) ServiceLocator.getScoped(2, 33629, this.injector);
            TileFactory tileFactory = (TileFactory) ServiceLocator.getScoped(3, 33635, threadTileFactory.injector);
            Preconditions.checkNotNull(tileFactory, "Tile factory cannot be null");
            return ThreadTileFactory.buildUserTile(threadTileFactory, user, tileFactory.getUserTileState(user, isEnabled, number, true, str));
        }
        ThreadSummary threadSummary = listItem.threadSummary;
        if (type == ComponentType.THREAD && threadSummary != null) {
            // Thread tiles are built with badges on, a capped id list and no forced state.
            return ((ThreadTileFactory) ServiceLocator.getScoped(2, 33629, this.injector)).buildTileWithOptions(threadSummary, isEnabled, number, true, false, null, str);
        }
        return null;
    }

    /**
     * Building the full tile is how this method learns the state, so it costs a complete tile
     * build. Users map to their own last-active text, threads to the first filtered participant's.
     */
    public final String getRecentlyActiveLabel(ListItem listItem, String str) {
        Tile tile;
        if (listItem != null) {
            TileState tileState = null;
            if (!(listItem == null || (tile = getTile(listItem, str)) == null)) {
                tileState = tile.getTileState();
            }
            if (tileState != TileState.RECENTLY_ACTIVE) {
                return null;
            }
            User user = listItem.user;
            if (listItem.type == ComponentType.USER && user != null && user.userKey != null) {
                return ((LastActiveLookup) ServiceLocator.getScoped(0, 33632, this.injector)).getLastActiveText(user.userKey);
            }
            ThreadSummary threadSummary = listItem.threadSummary;
            if (listItem.type == ComponentType.THREAD && threadSummary != null) {
                LastActiveLookup lastActiveLookup = (LastActiveLookup) ServiceLocator.getScoped(0, 33632, this.injector);
                return lastActiveLookup.getFirstLastActiveText(((ParticipantUtils) ServiceLocator.getScoped(2, 33620, lastActiveLookup.injector)).getParticipantKeys(threadSummary));
            }
            return null;
        }
        return null;
    }
}
