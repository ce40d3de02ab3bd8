package app.video;

import java.util.HashSet;
import java.util.Set;

/**
 * The owner of the editor config fetches: the injector their callbacks read the editor's
 * services through, and the callbacks still waiting for an answer.
 */
public final class FetchHost {
    public final InjectorLike context;
    public final Set<Object> pendingFetches = new HashSet<>();

    public FetchHost(InjectorLike context) {
        this.context = context;
    }
}
