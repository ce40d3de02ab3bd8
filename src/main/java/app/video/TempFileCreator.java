/*
 * Creates uniquely named temporary files in a TempFileStore directory and records each file's path
 * under a caller key for later lookup through getFilePath. createTempFile locks on the creator and
 * getFilePath is synchronized. Both therefore use the same monitor, and the map is only touched
 * under it.
 */
package app.video;

import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class TempFileCreator {
    public Map tempFiles;
    private TempFileStore fileStore;

    public TempFileCreator(android.content.Context context) {
        this.fileStore = new TempFileStore(context);
        this.tempFiles = new java.util.HashMap();
    }

    /**
     * Returns null when the directory is unusable, creation throws IOException, or the path is
     * null. Only a successful call records an entry.
     */
    public static File createTempFile(TempFileCreator creator, String fileKey) {
        File file;
        synchronized (creator) {
            TempFileStore store = creator.fileStore;
            String namePrefix = "image_temp_file";
            String nameSuffix = "";
            Integer privacy = ComponentType.DEFAULT;
            RetentionPeriod retention = TempFileStore.DEFAULT_TTL;
            boolean retentionAllowed;
            if (privacy != ComponentType.PRIVATE) {
                retentionAllowed = retention == TempFileStore.DEFAULT_TTL;
            } else {
                retentionAllowed = true;
            }
            // Because retention is fixed at DEFAULT_TTL, this check passes whatever the privacy
            // value is.
            Preconditions.checkArgument(retentionAllowed, "%s privacy can only use DEFAULT_TTL as retention", PrivacyNames.nameOf(privacy));
            TempFileStore.applyTtl(store, retention);
            TempDirectory directory;
            // TEMPORARY privacy takes its directory without a TTL; every other privacy value
            // passes the retention along.
            if (privacy == ComponentType.TEMPORARY) {
                directory = TempFileStore.getDirectory(store, privacy);
            } else {
                directory = TempFileStore.getDirectoryWithTtl(store, privacy, retention);
            }
            if (TempDirectory.isUsable(directory)) {
                String fileName = "";
                // A blank prefix becomes empty and a blank suffix becomes ".tmp". Names here
                // therefore look like "image_temp_file" + key + ".tmp".
                if ("image_temp_file" == null || "image_temp_file".trim().length() == 0) {
                    namePrefix = "";
                }
                if ("" == null || "".trim().length() == 0) {
                    nameSuffix = ".tmp";
                }
                try {
                    // Retries until the file is claimed or created, numbering the name after the
                    // first attempt.
                    int attempt = 0;
                    do {
                        fileName = StringUtils.concat(namePrefix, fileKey, (attempt == 0 ? "" : "_" + attempt) + nameSuffix);
                        attempt++;
                        file = directory.fileFactory.create(directory.directory, fileName);
                    } while (!directory.tryClaim(file) && !file.createNewFile());
                } catch (IOException e) {
                    // fileName holds the last name attempted, so the log names the file that
                    // failed.
                    String message = StringUtils.concat("Error occurred when creating the temporary file ", fileName, " in directory ", directory.directory.getName(), ".");
                    AndroidLogger.error(TempDirectory.TAG, e, message, new Object[0]);
                    file = null;
                }
            } else {
                file = null;
            }
            if (file == null || file.getPath() == null) {
                return null;
            }
            // New entries start as not invalid. Reusing a key replaces the earlier entry.
            creator.tempFiles.put(fileKey, new TempFileEntry(file.getPath(), false));
        }
        return file;
    }

    /**
     * Returns null for an unknown key and for an entry marked invalid.
     */
    public final synchronized String getFilePath(String fileId) {
        TempFileEntry entry = (TempFileEntry) this.tempFiles.get(fileId);
        if (entry != null && !entry.invalid) {
            return entry.path;
        }
        return null;
    }
}
