/*
 * Singleton state for prefetching that holds the last title, source and URL, a sequence number,
 * active and paused flags, and a set of seen ids. Its listener and callback are created with this
 * instance, so all three share the same state.
 */
package app.video;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class PrefetchState {
    public static volatile PrefetchState instance;

    public int sequenceNumber;
    public String lastTitle;
    public String lastSource;
    public String lastUrl;
    public boolean isActive;
    public boolean isPaused;

    public final Set seenIds = new HashSet<>();
    public final PrefetchListener listener = new PrefetchListener(this);
    public final PrefetchCallback callback = new PrefetchCallback(this);

    public ScopedProvider provider;

    public PrefetchState(InjectorContext injectorContext) {
        this.provider = new ScopedProvider(5, injectorContext);
    }
}
