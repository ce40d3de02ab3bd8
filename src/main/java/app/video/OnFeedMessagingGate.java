package app.video;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers the pages (or ad links) whose on-feed messaging the user has already seen, so a story
 * asks only once.
 */
public final class OnFeedMessagingGate {
    private static OnFeedMessagingGate instance;

    public Set seenKeys;

    public static synchronized OnFeedMessagingGate get(InjectorLike injector) {
        if (instance == null) {
            instance = new OnFeedMessagingGate();
        }
        return instance;
    }

    public synchronized void markSeen(String key) {
        if (this.seenKeys == null) {
            this.seenKeys = new HashSet();
        }
        this.seenKeys.add(key);
    }
}
