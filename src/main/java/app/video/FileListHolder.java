/*
 * Wraps a mutable list that starts with room for two entries.
 */
package app.video;

import java.util.ArrayList;

public final class FileListHolder {
    public final ArrayList entries;

    public FileListHolder() {
        entries = new ArrayList(2);
    }
}
