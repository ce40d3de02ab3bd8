package app.video;

import java.util.HashSet;
import java.util.Set;

/**
 * The GIFs seen in one GIF search session (by id), so each impression is logged once, and the
 * session and surface they are logged with.
 */
public final class GifImpressionTracker {
    public final Set<String> mGifSet = new HashSet<>();
    public final ScopedProvider injectorProvider;
    public String sessionId;
    public String surfaceId;

    public GifImpressionTracker(InjectorLike injector) {
        this.injectorProvider = new ScopedProvider(1, injector);
    }
}
