package app.video;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The app's temporary files, under the cache directory: one directory per privacy level, and per
 * retention period for files that expire.
 */
public final class TempFileStore {
    public static final RetentionPeriod DEFAULT_TTL = new RetentionPeriod(TimeUnit.DAYS.toMillis(1));
    private final File root;

    public TempFileStore(Context context) {
        this.root = new File(context.getCacheDir(), "temp_files");
    }

    /** Deletes the files of that retention period that are older than it. */
    public static void applyTtl(TempFileStore store, RetentionPeriod retention) {
        File[] directories = store.root.listFiles();
        if (directories == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - retention.millis;
        for (File directory : directories) {
            File[] files = directory.getName().endsWith("_" + retention.millis) ? directory.listFiles() : null;
            if (files != null) {
                for (File file : files) {
                    if (file.lastModified() < oldest) {
                        file.delete();
                    }
                }
            }
        }
    }

    /** A new, empty temp file of that privacy kept for DEFAULT_TTL; null when none can be made. */
    public File createTempFile(String prefix, String suffix, Integer privacy) {
        applyTtl(this, DEFAULT_TTL);
        TempDirectory directory = getDirectoryWithTtl(this, privacy, DEFAULT_TTL);
        try {
            return TempDirectory.isUsable(directory) ? File.createTempFile(prefix, suffix, directory.directory) : null;
        } catch (java.io.IOException e) {
            AndroidLogger.warn(TempDirectory.TAG, "Cannot create temp file", e);
            return null;
        }
    }

    public static TempDirectory getDirectory(TempFileStore store, Integer privacy) {
        return new TempDirectory(new File(store.root, PrivacyNames.nameOf(privacy)));
    }

    public static TempDirectory getDirectoryWithTtl(TempFileStore store, Integer privacy, RetentionPeriod retention) {
        return new TempDirectory(new File(store.root, PrivacyNames.nameOf(privacy) + "_" + retention.millis));
    }
}
