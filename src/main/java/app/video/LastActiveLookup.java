/*
 * Turns a user's last-active time into display text. The single-user method asks the presence
 * manager for that user's record and formats its time; the list method filters the keys first and
 * formats only the first key that survives.
 */
package app.video;

import com.facebook.user.model.LastActive;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

/**
 * Returns the last active time of users.
 */
public final class LastActiveLookup {
    public LastActiveLookup(InjectorLike injector) {
        this.injector = new ScopedProvider(3, injector);
    }

    public ScopedProvider injector;

    public final String getLastActiveText(final UserKey userKey) {
        final PresenceManager2 activeStatusManager = (PresenceManager2) ServiceLocator.getScoped(0, 33706, this.injector);
        final PresenceManager2 activeStatusManager2 = activeStatusManager;
        final LastActive lastActive = activeStatusManager2.getLastActive(userKey);
        // No record means no text, so callers get null rather than an empty string.
        if (lastActive == null) {
            return null;
        }
        final TimeFormatter lastActiveFormatter =
                (TimeFormatter) ServiceLocator.getScoped(19, 10527, activeStatusManager2.injector);
        return lastActiveFormatter.format(ComponentType.LAST_ACTIVE, lastActive.lastActiveTime);
    }

    public final String getFirstLastActiveText(final ImmutableList<UserKey> userKeyList) {
        if (!userKeyList.isEmpty()) {
            final ParticipantFilter participantFilter =
                    (ParticipantFilter) ServiceLocator.getScoped(1, 33293, this.injector);
            // The filter's result decides which user is shown; if the list starts empty or every
            // key is filtered out, the method returns null.
            final ImmutableList<UserKey> digReader = participantFilter.filter(userKeyList, true);
            if (!digReader.isEmpty()) {
                return this.getLastActiveText(digReader.get(0));
            }
        }
        return null;
    }
}
