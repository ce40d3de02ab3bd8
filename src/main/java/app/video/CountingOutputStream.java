/*
 * Pass-through stream that forwards every byte to the wrapped stream and keeps a running total in
 * count. The total grows only after the wrapped write returns, so a write that throws leaves it
 * unchanged.
 */
package app.video;

import com.google.common.base.Preconditions;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends FilterOutputStream {
    public long count;

    public CountingOutputStream(OutputStream outputStream) {
        super((OutputStream) Preconditions.checkNotNull(outputStream));
    }

    @Override // java.io.FilterOutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.out.close();
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int i) throws IOException {
        this.out.write(i);
        this.count++;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // The slice goes on in one call, where FilterOutputStream's default would write it byte by
        // byte.
        this.out.write(bArr, i, i2);
        this.count += i2;
    }
}
