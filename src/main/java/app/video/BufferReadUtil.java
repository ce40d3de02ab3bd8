package app.video;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Reads what FlatBufferBuilder wrote. A table's slot gives the position of its value, 0 when the
 * slot is absent; an absent object reads as null.
 */
public final class BufferReadUtil {
    /** Position of the root table (sets the buffer's byte order). */
    public static int getRootOffset(ByteBuffer buffer) {
        return buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(0);
    }

    public static int readOffset(ByteBuffer buffer, int table, int slot) {
        return slot < buffer.getInt(table) ? buffer.getInt(table + 4 + 4 * slot) : 0;
    }

    /** The offset of the object a slot points at, 0 for none. */
    private static int target(ByteBuffer buffer, int table, int slot) {
        int at = readOffset(buffer, table, slot);
        return at == 0 ? 0 : buffer.getInt(at);
    }

    /** The string written at an offset. */
    static String string(ByteBuffer buffer, int at) {
        if (at == 0) {
            return null;
        }
        byte[] bytes = new byte[buffer.getInt(at)];
        ((ByteBuffer) buffer.duplicate().position(at + 4)).get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Object create(Class type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String readString(ByteBuffer buffer, int table, int slot) {
        return string(buffer, target(buffer, table, slot));
    }

    public static boolean readBoolean(ByteBuffer buffer, int table, int slot) {
        int at = readOffset(buffer, table, slot);
        return at != 0 && buffer.get(at) != 0;
    }

    public static Object readFlattenable(ByteBuffer buffer, int table, int slot, FlatSerializer serializer) {
        int at = target(buffer, table, slot);
        return at == 0 ? null : serializer.deserialize(buffer, at);
    }

    /** The vector of a slot as a new list of listClass. */
    public static List readFlattenableList(ByteBuffer buffer, int table, int slot, Class listClass, FlatSerializer serializer) {
        int at = target(buffer, table, slot);
        if (at == 0) {
            return null;
        }
        List list = (List) create(listClass);
        for (int i = 0; i < buffer.getInt(at); i++) {
            int item = buffer.getInt(at + 4 + 4 * i);
            list.add(item == 0 ? null : serializer.deserialize(buffer, item));
        }
        return list;
    }

    /** The string map of a slot as a new map of mapClass. */
    public static Map readMap(ByteBuffer buffer, int table, int slot, Class mapClass) {
        int at = target(buffer, table, slot);
        if (at == 0) {
            return null;
        }
        Map map = (Map) create(mapClass);
        for (int i = 0; i < buffer.getInt(at); i += 2) {
            map.put(string(buffer, buffer.getInt(at + 4 + 4 * i)), string(buffer, buffer.getInt(at + 8 + 4 * i)));
        }
        return map;
    }
}
