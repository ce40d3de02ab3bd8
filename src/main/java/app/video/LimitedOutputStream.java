/*
 * Pass-through stream that lets at most limit bytes reach the wrapped stream over its whole life,
 * and throws LimitExceededException for anything beyond that. An array write forwards the part
 * that still fits before it throws.
 */
package app.video;

import com.google.common.base.Preconditions;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class LimitedOutputStream extends FilterOutputStream {
    private final long limit;
    private long written;

    public LimitedOutputStream(OutputStream outputStream, long j) {
        super(outputStream);
        // A limit of zero is allowed and makes every write throw.
        Preconditions.checkArgument(j >= 0, "Limit must be non-negative");
        this.limit = j;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int i) throws IOException {
        long j = this.written;
        long j2 = this.limit;
        if (j >= j2) {
            // Once the limit is reached, each single-byte write throws with an excess of 1.
            throw new LimitExceededException(j2, 1);
        }
        this.out.write(i);
        this.written++;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // Example: with limit 10 and 8 written, writing 5 forwards 2 bytes and then throws with an
        // excess of 3.
        int min = (int) Math.min(i2, this.limit - this.written);
        if (min > 0) {
            this.out.write(bArr, i, min);
            this.written += min;
        }
        if (min < i2) {
            throw new LimitExceededException(this.limit, i2 - min);
        }
    }
}
