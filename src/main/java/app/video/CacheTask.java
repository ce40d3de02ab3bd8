/*
 * Contract for one unit of cache-loading work that may fail with IOException.
 */
package app.video;

import java.io.IOException;

public interface CacheTask {
    void run() throws IOException;
}
