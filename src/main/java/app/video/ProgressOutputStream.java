package app.video;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * After each write, tells the listener the running total. The listener may be null.
 */
public final class ProgressOutputStream extends FilterOutputStream {
    public long bytesWritten;
    public final ProgressListener listener;

    public ProgressOutputStream(OutputStream outputStream, ProgressListener listener) {
        super(outputStream);
        this.bytesWritten = 0L;
        this.listener = listener;
    }

    /**
     * The value reported is cumulative, not the size of this write. Writes of 100 and then 50
     * bytes report 100, then 150.
     */
    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int i) throws IOException {
        this.out.write(i);
        long j = this.bytesWritten + 1;
        this.bytesWritten = j;
        ProgressListener listener = this.listener;
        if (listener != null) {
            listener.onBytesWritten(j);
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        this.out.write(bArr);
        long length = this.bytesWritten + bArr.length;
        this.bytesWritten = length;
        ProgressListener listener = this.listener;
        if (listener != null) {
            listener.onBytesWritten(length);
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
        long j = this.bytesWritten + i2;
        this.bytesWritten = j;
        ProgressListener listener = this.listener;
        if (listener != null) {
            listener.onBytesWritten(j);
        }
    }
}
