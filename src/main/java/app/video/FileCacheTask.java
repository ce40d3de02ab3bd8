/*
 * Loads NewsFeedCache edges from a JSON file by getting a JsonFactory from the owner's
 * cacheProvider, parsing the file and handing the parser to NewsFeedCache.loadEdges.
 */
package app.video;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;

import java.io.File;
import java.io.IOException;

public final class FileCacheTask implements CacheTask {
    public final File file;
    public final NewsFeedCache owner;

    public FileCacheTask(NewsFeedCache newsFeedCache, File file) {
        this.owner = newsFeedCache;
        this.file = file;
    }

    @Override
    public final void run() throws IOException {
        JsonParser jsonParser = null;
        try {
            jsonParser = ((JsonFactory) ServiceLocator.getService(0, 16827, this.owner.cacheProvider)).createParser(this.file);
            NewsFeedCache.loadEdges(this.owner, jsonParser);

        } finally {
            // Null when getService or createParser threw before assignment; otherwise the parser
            // is closed even if loadEdges failed.
            if (jsonParser != null) {
                jsonParser.close();
            }
        }

    }
}
