/*
 * Holds one upload: target url, id, type, mime type, headers, a body given either as a file slice
 * or as an InputStream, and a streaming flag. UploadRequestFactory turns it into a POST request
 * descriptor.
 */
package app.video;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class UploadRequest {
    public final File file;

    public final Map<String, String> headers;
    public final int length;

    public final InputStream stream;
    public final boolean streaming;
    /**
     * The long constructor casts to int, so offsets or lengths above Integer.MAX_VALUE change
     * value.
     */
    public final int offset;

    public UploadRequest(String uploadId, String uploadType, File file, InputStream stream, int offset, int length, Map<String, String> headers, boolean streaming, String mimeType, String url) {
        this.uploadId = uploadId;
        this.uploadType = uploadType;
        this.file = file;
        this.stream = stream;
        this.offset = offset;
        this.length = length;
        this.headers = headers;
        this.streaming = streaming;
        this.mimeType = mimeType;
        this.url = url;
    }
    /**
     * A whole-file or file-slice upload with no headers; offset and length are in bytes.
     */
    public UploadRequest(File file, long offset, long length, String mimeType, String uploadId) {
        // Leaves url, uploadType and stream null and streaming false, and gives an empty mutable
        // header map.
        this(uploadId, null, file, null, (int) offset, (int) length, new HashMap<>(), false, mimeType, null);
    }

    public final String mimeType;
    public final String uploadId;

    public final String uploadType;

    public final String url;
}
