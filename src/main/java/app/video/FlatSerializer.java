package app.video;

import java.nio.ByteBuffer;

/**
 * Writes one kind of value into a flat buffer (returning its offset) and reads it back.
 */
public interface FlatSerializer {
    int serialize(Object value, FlatBufferBuilder builder);

    Object deserialize(ByteBuffer buffer, int offset);
}
