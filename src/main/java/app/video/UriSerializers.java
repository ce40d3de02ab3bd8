package app.video;

import android.net.Uri;

import java.nio.ByteBuffer;

/**
 * Flat buffer serializer of Uris: a Uri is kept as its string.
 */
public final class UriSerializers {
    public static final FlatSerializer uriSerializer = new FlatSerializer() {
        @Override
        public int serialize(Object value, FlatBufferBuilder builder) {
            return builder.addString(value.toString());
        }

        @Override
        public Object deserialize(ByteBuffer buffer, int offset) {
            return Uri.parse(BufferReadUtil.string(buffer, offset));
        }
    };
}
