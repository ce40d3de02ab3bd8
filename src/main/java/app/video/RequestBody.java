package app.video;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A request payload with a declared length and file name. writeTo picks how to copy by the
 * concrete subclass.
 */
public abstract class RequestBody extends ProgressSource {
    public final long contentLength;
    public final String fileName;

    public RequestBody(String str, long j, String str2) {
        super(str);
        this.contentLength = j;
        this.fileName = str2;
    }

    public final void writeTo(OutputStream outputStream) throws IOException {
        if (this instanceof FileBody) {
            FileBody fileBody = (FileBody) this;
            File file2 = fileBody.file;
            // Copies only the slice of length bytes that starts at offset, not the whole file.
            new FileWriter(file2).slice(fileBody.offset, fileBody.length).copyTo(outputStream);
        } else if (this instanceof FileBodySource) {
            File file = ((FileBodySource) this).file;
            new FileWriter(file).copyTo(outputStream);
        } else {
            // Any other subclass must be a ByteArrayBody, or this cast throws ClassCastException.
            // Only this branch rejects a null stream.
            ByteArrayBody byteArrayBody = (ByteArrayBody) this;
            if (outputStream == null) {
                throw new IllegalArgumentException("Output stream may not be null");
            }
            outputStream.write(byteArrayBody.content);
        }
    }
}
