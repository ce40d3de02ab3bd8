package app.video;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * Reads the big-endian numbers of a font file through a four-byte buffer, counting the offset
 * reached.
 */
public final class FontBufferReader {
    public final ByteBuffer buffer = ByteBuffer.allocate(4);
    public long offset;
    private final RandomAccessFile file;

    public FontBufferReader(RandomAccessFile file) {
        this.file = file;
    }

    /** Reads count (at most 4) bytes into the buffer at its position, which stays on them. */
    public static void ensureBytes(FontBufferReader reader, int count) throws IOException {
        reader.file.readFully(reader.buffer.array(), reader.buffer.position(), count);
        reader.offset += count;
    }

    public void skip(int count) throws IOException {
        file.seek(file.getFilePointer() + count);
        offset += count;
    }

    public long readUnsignedInt() throws IOException {
        buffer.position(0);
        ensureBytes(this, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }
}
