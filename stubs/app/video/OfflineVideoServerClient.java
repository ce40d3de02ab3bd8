package app.video;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the server that says which saved videos may still be kept offline. Its store holds
 * the ids that may; every other id asked about is answered as revoked. While set offline, each
 * request fails.
 */
public final class OfflineVideoServerClient {
    private static final OfflineVideoServerClient SERVER = new OfflineVideoServerClient();
    private final Set<String> allowed = new HashSet<>();
    private boolean offline;

    public static OfflineVideoServerClient getInstance(InjectorContext injector) {
        return SERVER;
    }

    public synchronized void allowOffline(String videoId) {
        allowed.add(videoId);
    }

    public synchronized void setOffline(boolean offline) {
        this.offline = offline;
    }

    public synchronized List<String> fetchRevokedVideos(List<String> videoIds) throws IOException {
        if (offline) {
            throw new IOException("Server unreachable");
        }
        List<String> revoked = new ArrayList<>();
        for (String videoId : videoIds) {
            if (!allowed.contains(videoId)) {
                revoked.add(videoId);
            }
        }
        return revoked;
    }
}
