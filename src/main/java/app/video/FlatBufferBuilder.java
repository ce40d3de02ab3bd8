package app.video;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Writes objects one after another into a growing little-endian buffer. An object's offset is the
 * position it starts at; 0 stands for none. A table is its fields' values followed by a header:
 * the slot count, then each slot's value position (0 when absent). The first int of the buffer
 * holds the position of the last table ended, the root (nested objects are written first).
 */
public final class FlatBufferBuilder {
    private ByteBuffer buffer = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN).putInt(0);
    private int[] slots;

    /** Makes room for size bytes and returns where they go. */
    private int reserve(int size) {
        if (buffer.remaining() < size) {
            ByteBuffer old = buffer;
            old.flip();
            buffer = ByteBuffer.allocate(2 * old.capacity() + size).order(ByteOrder.LITTLE_ENDIAN).put(old);
        }
        return buffer.position();
    }

    private int addOffsets(int[] offsets) {
        int at = reserve(4 + 4 * offsets.length);
        buffer.putInt(offsets.length);
        for (int offset : offsets) {
            buffer.putInt(offset);
        }
        return at;
    }

    /** Length then UTF-8 bytes. */
    public int addString(String value) {
        if (value == null) {
            return 0;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        int at = reserve(4 + bytes.length);
        buffer.putInt(bytes.length).put(bytes);
        return at;
    }

    /** An enum is kept by its name. */
    public int addEnum(Enum value) {
        return value == null ? 0 : addString(value.name());
    }

    /** Each element through the serializer, then their offsets. The flag (false at every call) changes nothing. */
    public int createVectorOfOffsets(List list, FlatSerializer serializer, boolean flag) {
        if (list == null) {
            return 0;
        }
        int[] offsets = new int[list.size()];
        for (int i = 0; i < offsets.length; i++) {
            Object item = list.get(i);
            offsets[i] = item == null ? 0 : serializer.serialize(item, this);
        }
        return addOffsets(offsets);
    }

    /** Keys and values as strings, then their offsets in pairs. The flag changes nothing. */
    public int createMap(Map map, boolean flag) {
        if (map == null) {
            return 0;
        }
        int[] offsets = new int[2 * map.size()];
        int i = 0;
        for (Object entry : map.entrySet()) {
            offsets[i++] = addString(String.valueOf(((Map.Entry) entry).getKey()));
            offsets[i++] = addString(String.valueOf(((Map.Entry) entry).getValue()));
        }
        return addOffsets(offsets);
    }

    public void startTable(int slotCount) {
        slots = new int[slotCount];
    }

    /** A field pointing at an object; none for offset 0. */
    public void addOffset(int slot, int offset) {
        if (offset != 0) {
            slots[slot] = reserve(4);
            buffer.putInt(offset);
        }
    }

    public void addInt(int slot, int value, int defaultValue) {
        if (value != defaultValue) {
            slots[slot] = reserve(4);
            buffer.putInt(value);
        }
    }

    public void addLong(int slot, long value, long defaultValue) {
        if (value != defaultValue) {
            slots[slot] = reserve(8);
            buffer.putLong(value);
        }
    }

    /** Only true is written: an absent slot reads as false. */
    public void addBoolean(int slot, boolean value) {
        if (value) {
            slots[slot] = reserve(1);
            buffer.put((byte) 1);
        }
    }

    /** Writes the table's header and makes it the root. */
    public int endTable() {
        int at = addOffsets(slots);
        buffer.putInt(0, at);
        slots = null;
        return at;
    }
}
