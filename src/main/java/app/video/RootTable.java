/*
 * A flat table that is the root of a serialized buffer, with one nested child table.
 */
package app.video;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends FlatTable {
    /**
     * Switches the given buffer to little-endian, which changes that caller's buffer too. It reads
     * the int at the current position as the distance to the root table; for example, position 0
     * holding 12 places the table at 12.
     */
    public static RootTable fromBuffer(ByteBuffer byteBuffer) {
        RootTable rootTable = new RootTable();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        rootTable.position = byteBuffer.position() + byteBuffer.getInt(byteBuffer.position());
        rootTable.buffer = byteBuffer;
        return rootTable;
    }

    /**
     * Follows the stored offset in field offset 10 to the nested table, which shares this table's
     * buffer. It returns null when that field is absent.
     */
    public final ChildTable getChildTable() {
        ChildTable childTable = new ChildTable();
        int offset = offset(10);
        if (offset != 0) {
            int indirect = indirect(offset + this.position);
            ByteBuffer byteBuffer = this.buffer;
            childTable.position = indirect;
            childTable.buffer = byteBuffer;
            return childTable;
        }
        return null;
    }
}
