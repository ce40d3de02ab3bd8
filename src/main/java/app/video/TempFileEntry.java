/*
 * Pairs a temporary file path with a mutable invalid flag that hides the path from getFilePath.
 */
package app.video;

public final class TempFileEntry {
    public boolean invalid;
    public final String path;

    public TempFileEntry(String path, boolean invalid) {
        this.path = path;
        this.invalid = invalid;
    }
}
