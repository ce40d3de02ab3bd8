/*
 * Adapts a CacheStore by passing size, emptiness, closed state, unlocking and writing straight to
 * a wrapped store, while clearing also prunes cached directories on disk. clearAll first clears
 * the wrapped store, then walks the FileListHolder's directory list, deletes each directory except
 * one matching the current hour or day, and finally empties that list.
 */
package app.video;

import java.io.File;
import java.io.IOException;
import java.io.Writer;

public final class DiskCacheWrapper implements CacheStore {
    private final CacheStore delegate;
    private final FileListHolder files;

    public DiskCacheWrapper(CacheStore cacheStore, FileListHolder fileListHolder) {
        this.delegate = cacheStore;
        this.files = fileListHolder;
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final void clearAll() {
        this.delegate.clearAll();
        FileListHolder fileListHolder = this.files;
        // The current day and hour become strings once, so directory names compare by plain string
        // equality; for example, an hour value of 14 keeps only an hour-node directory named "14".
        String currentDay = String.valueOf(AnalyticsTime.currentDay());
        String currentHour = String.valueOf(AnalyticsTime.currentHour());
        // Delete every listed directory except the ones for the current hour and day.
        int size = fileListHolder.entries.size();
        for (int i = 0; i < size; i++) {
            FilteredDirectoryNode node = (FilteredDirectoryNode) fileListHolder.entries.get(i);
            File file;
            if (node instanceof ReverseSortedDirectoryNode) {
                file = node.file;
                if (file.getName().equals(currentHour)) {
                    continue;
                }
            } else if (node instanceof DatedDirectoryNode) {
                file = node.file;
                if (file.getName().equals(currentDay)) {
                    continue;
                }
            } else {
                // Nodes of any other kind are deleted with no name check.
                StreamUtils.deleteRecursively(node.file);
                continue;
            }
            StreamUtils.deleteRecursively(file);
        }
        // The list is emptied even though the kept directories stay on disk.
        fileListHolder.entries.clear();
    }

    @Override
    public final void unlock() {
        this.delegate.unlock();
    }

    @Override
    public final void writeTo(Writer writer) throws IOException {
        this.delegate.writeTo(writer);
    }

    public CacheStore getDelegate() {
        return this.delegate;
    }
}
