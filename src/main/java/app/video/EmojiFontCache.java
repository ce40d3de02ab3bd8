package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The emoji font file and what is read from it: its glyph index (read once per file) and the
 * decoded glyph bitmaps, held softly under the hash of their text.
 */
public final class EmojiFontCache {
    /** Read buffers of glyph bitmaps, kept for reuse; acquire gives null when none is kept. */
    public static final ObjectPool bufferPool = new ObjectPool(4) {
        private final ArrayDeque<byte[]> buffers = new ArrayDeque<>();

        @Override
        public PoolItem createItem() {
            return null;
        }

        @Override
        public synchronized Object acquire() {
            return buffers.poll();
        }

        @Override
        public synchronized void release(Object buffer) {
            if (buffers.size() < 4) {
                buffers.push((byte[]) buffer);
            }
        }
    };

    public final AtomicReference<FontIndex> tableRef = new AtomicReference<>();
    public volatile boolean loaded;
    public final SparseArray<SoftReference<Bitmap>> bitmapCache = new SparseArray<>();
    private final File file;

    public EmojiFontCache(Context context) {
        this.file = new File(context.getFilesDir(), "emoji/emoji.ttf");
    }

    /** The downloaded emoji font, or null while there is none. */
    public File getFile() {
        return file.exists() ? file : null;
    }

    /** The 32-bit FNV-1a hash of the characters in [start, end). */
    public static int fnv1aHash(CharSequence text, int start, int end) {
        int hash = 0x811C9DC5;
        for (int i = start; i < end; i++) {
            hash = (hash ^ text.charAt(i)) * 16777619;
        }
        return hash;
    }
}
