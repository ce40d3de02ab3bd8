package app.video;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A table in a flat buffer (FlatBuffers layout, little endian): its position in the buffer, and its
 * fields found through its vtable.
 */
public class FlatTable {
    public ByteBuffer buffer;
    public int position;

    /** The field's offset from the table's position (its vtable entry at vtableOffset), 0 when absent. */
    protected int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** The string that the reference stored at offset points to (its length, then UTF-8 bytes). */
    protected String readString(int offset) {
        int start = indirect(offset);
        byte[] bytes = new byte[buffer.getInt(start)];
        ByteBuffer view = buffer.duplicate();
        view.position(start + 4);
        view.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The position that the reference stored at offset points to. */
    protected int indirect(int offset) {
        return offset + buffer.getInt(offset);
    }
}
