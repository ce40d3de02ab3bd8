/*
 * Loads NewsFeedCache edges from JSON text: key is itself the JSON content, parsed with the
 * owner's JsonFactory and passed to loadEdges. A failure leaves the existing edges unchanged.
 */
package app.video;

import com.fasterxml.jackson.core.JsonFactory;

import java.io.IOException;

public final class StringCacheTask implements CacheTask {
    public final NewsFeedCache owner;
    public final String key;

    public StringCacheTask(NewsFeedCache newsFeedCache, String key) {
        this.owner = newsFeedCache;
        this.key = key;
    }

    @Override
    public final void run() throws IOException {
        NewsFeedCache.loadEdges(this.owner, ((JsonFactory) ServiceLocator.getService(0, 16827, this.owner.cacheProvider)).createParser(this.key));
    }
}
