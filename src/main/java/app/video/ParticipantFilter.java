package app.video;

import com.facebook.user.model.LastActive;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

/**
 * Picks the participants that have been active (service 33293): those the presence manager has a
 * last-active time for, within the last four days when recentOnly (the window a last-active time
 * is shown for).
 */
public final class ParticipantFilter {
    public final ScopedProvider mInjector;

    public ParticipantFilter(InjectorLike injector) {
        this.mInjector = new ScopedProvider(2, injector);
    }

    public ImmutableList<UserKey> filter(ImmutableList<UserKey> keys, boolean recentOnly) {
        PresenceManager2 presence = (PresenceManager2) ServiceLocator.getScoped(0, 33706, this.mInjector);
        ImmutableList.Builder<UserKey> active = ImmutableList.builder();
        for (UserKey key : keys) {
            LastActive lastActive = presence.getLastActive(key);
            if (lastActive != null && lastActive.lastActiveTime > 0
                    && (!recentOnly || System.currentTimeMillis() - lastActive.lastActiveTime <= 345600000L)) {
                active.add(key);
            }
        }
        return active.build();
    }
}
