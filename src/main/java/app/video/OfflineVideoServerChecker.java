package app.video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Asks the server, in batches, which saved videos may no longer be kept offline.
 */
public final class OfflineVideoServerChecker {
    private final OfflineVideoServerClient client;
    private final int batchSize;
    private final ExecutorService runner;

    public OfflineVideoServerChecker(OfflineVideoServerClient client, int batchSize, ExecutorService runner) {
        this.client = client;
        this.batchSize = batchSize;
        this.runner = runner;
    }

    /** The ids the server no longer allows offline; a failed request throws. */
    public List<String> findRevoked(List<String> videoIds) throws ExecutionException, InterruptedException {
        List<Future<List<String>>> requests = new ArrayList<>();
        for (int start = 0; start < videoIds.size(); start += batchSize) {
            List<String> batch = videoIds.subList(start, Math.min(start + batchSize, videoIds.size()));
            requests.add(runner.submit(() -> client.fetchRevokedVideos(batch)));
        }
        List<String> revoked = new ArrayList<>();
        for (Future<List<String>> request : requests) {
            revoked.addAll(request.get());
        }
        return revoked;
    }
}
