package app.video;

import java.io.IOException;
import java.io.Writer;

/**
 * A store of logged batches on disk (DiskCacheWrapper forwards to one): its size, clearing,
 * unlocking, and writing its content out.
 */
public interface CacheStore {
    int getSize();

    boolean isEmpty();

    boolean isClosed();

    void clearAll();

    void unlock();

    void writeTo(Writer writer) throws IOException;
}
