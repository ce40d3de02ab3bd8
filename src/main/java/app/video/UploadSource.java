/*
 * Upload body that is either a file region or an InputStream; the stream form leaves file null and
 * uses offset 0 and length -1.
 */
package app.video;

import java.io.File;
import java.io.InputStream;

public final class UploadSource {
    public final File file;
    public final int length;

    public final InputStream stream;
    public final int offset;

    public UploadSource(File file, int i, int i2) {
        this.file = file;
        this.stream = null;
        this.offset = i;
        this.length = i2;
    }

    public UploadSource(InputStream inputStream) {
        this.file = null;
        this.stream = inputStream;
        this.offset = 0;
        this.length = -1;
    }
}
