package app.video;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Builds a flat buffer (FlatBuffers layout, little endian) from the back of its buffer: tables with
 * a vtable of field offsets, fields equal to their default left out. After finish, the data runs
 * from position to the buffer's capacity.
 */
public final class TableBuilder {
    public ByteBuffer buffer;
    public int position;
    private int minAlign = 1;
    private int[] vtable;
    private int objectStart;

    public TableBuilder(int initialSize) {
        buffer = ByteBuffer.allocate(initialSize).order(ByteOrder.LITTLE_ENDIAN);
        position = initialSize;
    }

    private int offset() {
        return buffer.capacity() - position;
    }

    /** Pads so that size bytes written after additional bytes end aligned, growing the buffer as needed. */
    private void prep(int size, int additional) {
        minAlign = Math.max(minAlign, size);
        int pad = (-(offset() + additional)) & (size - 1);
        while (position < pad + size + additional) {
            int used = offset();
            ByteBuffer bigger = ByteBuffer.allocate(buffer.capacity() * 2).order(ByteOrder.LITTLE_ENDIAN);
            buffer.position(position);
            bigger.position(bigger.capacity() - used);
            bigger.put(buffer);
            buffer = bigger;
            position = bigger.capacity() - used;
        }
        for (int i = 0; i < pad; i++) {
            buffer.put(--position, (byte) 0);
        }
    }

    private void putInt(int value) {
        prep(4, 0);
        position -= 4;
        buffer.putInt(position, value);
    }

    private void putShort(int value) {
        prep(2, 0);
        position -= 2;
        buffer.putShort(position, (short) value);
    }

    public void startTable(int fields) {
        vtable = new int[fields];
        objectStart = offset();
    }

    public void addInt(int field, int value, int defaultValue) {
        if (value != defaultValue) {
            putInt(value);
            vtable[field] = offset();
        }
    }

    public void addBoolean(int field, boolean value, boolean defaultValue) {
        if (value != defaultValue) {
            prep(1, 0);
            buffer.put(--position, (byte) (value ? 1 : 0));
            vtable[field] = offset();
        }
    }

    /** A reference to the table (or other object) that ended at target. */
    public void addOffset(int field, int target, int defaultValue) {
        if (target != defaultValue) {
            prep(4, 0);
            putInt(offset() - target + 4);
            vtable[field] = offset();
        }
    }

    /** Writes the table's vtable; returns where the table ends, for references to it. */
    public int endTable() {
        putInt(0);
        int tableEnd = offset();
        int fields = vtable.length;
        while (fields > 0 && vtable[fields - 1] == 0) {
            fields--;
        }
        for (int i = fields - 1; i >= 0; i--) {
            putShort(vtable[i] != 0 ? tableEnd - vtable[i] : 0);
        }
        putShort(tableEnd - objectStart);
        putShort((fields + 2) * 2);
        buffer.putInt(buffer.capacity() - tableEnd, offset() - tableEnd);
        vtable = null;
        return tableEnd;
    }

    /** Puts the reference to the root table at the front. */
    public void finish(int root) {
        prep(minAlign, 4);
        putInt(offset() - root + 4);
    }
}
