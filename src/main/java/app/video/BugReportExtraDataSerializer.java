/*
 * Turns a bug report's extra data into a flat buffer table of seven string slots and back. Strings
 * are written before the table is opened, and only their offsets go into it. Deserialize reads the
 * same slot indices, so both methods must keep one slot order.
 */
package app.video;

import com.facebook.bugreporter.BugReportExtraData;
import com.facebook.bugreporter.BugReportExtraDataInternal;

import java.nio.ByteBuffer;

/**
 * Flat buffer serializer of a bug report's extra data: a table of its seven fields as strings
 * (isInternal as "true"/"false"), read back through BugReportExtraData's field constructor.
 */
public final class BugReportExtraDataSerializer implements FlatSerializer {
    public static final BugReportExtraDataSerializer instance = new BugReportExtraDataSerializer();

    @Override
    public int serialize(Object value, FlatBufferBuilder builder) {
        BugReportExtraDataInternal data = ((BugReportExtraData) value).extraDataInternal;
        // Slots are entryPoint 0, feature 1, product 2, isInternal 3, sessionId 4, extraInfo 5 and
        // pageId 6. With no internal data the array is empty and the table gets no slots.
        String[] fields = data == null ? new String[0] : new String[] {data.entryPoint, data.feature, data.product,
                data.isInternal == null ? null : data.isInternal.toString(), data.sessionId, data.extraInfo, data.pageId};
        int[] offsets = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            offsets[i] = builder.addString(fields[i]);
        }
        builder.startTable(7);
        for (int i = 0; i < offsets.length; i++) {
            builder.addOffset(i, offsets[i]);
        }
        return builder.endTable();
    }

    @Override
    public Object deserialize(ByteBuffer buffer, int offset) {
        // An absent slot reads as null; "true" comes back as TRUE, and any other text as FALSE.
        String isInternal = BufferReadUtil.readString(buffer, offset, 3);
        return new BugReportExtraData(BufferReadUtil.readString(buffer, offset, 0), BufferReadUtil.readString(buffer, offset, 1),
                BufferReadUtil.readString(buffer, offset, 2), isInternal == null ? null : Boolean.valueOf(isInternal),
                BufferReadUtil.readString(buffer, offset, 4), BufferReadUtil.readString(buffer, offset, 5),
                BufferReadUtil.readString(buffer, offset, 6));
    }
}
