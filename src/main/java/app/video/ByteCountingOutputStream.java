/*
 * Output stream that stores nothing and only tallies how many bytes each write was asked to take,
 * which measures a body's size without keeping it.
 */
package app.video;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    /**
     * Public and never reset, so one instance totals every write over its life.
     */
    public int count = 0;

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        this.count += i2;
    }
}
