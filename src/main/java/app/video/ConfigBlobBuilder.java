/*
 * Builds a small serialized config blob once, under the object lock, and returns the cached bytes
 * on every later call. config.isEnabled is read only on that first call. The blob is a root table
 * holding a child table (85 and 152), the ints 600 and Integer.MAX_VALUE, and the enabled flag.
 */
package app.video;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ConfigBlobBuilder {
    private final ConfigProviderHolder config;
    private byte[] cachedBytes;
    public RootTable rootTable;

    public ConfigBlobBuilder(InjectorContext injectorContext) {
        this.config = ConfigProviderHolder.getInstance(injectorContext);
    }

    public final synchronized byte[] getBytes() {
        if (this.cachedBytes == null) {
            TableBuilder tableBuilder = new TableBuilder(128);
            boolean isEnabled = this.config.isEnabled();
            tableBuilder.startTable(2);
            tableBuilder.addInt(1, 152, 0);
            tableBuilder.addInt(0, 85, 0);
            // The child table must be ended before the root starts, because the root stores its
            // offset.
            int endTable = tableBuilder.endTable();
            tableBuilder.startTable(4);
            tableBuilder.addOffset(3, endTable, 0);
            tableBuilder.addInt(1, Integer.MAX_VALUE, 0);
            tableBuilder.addInt(0, 600, 0);
            tableBuilder.addBoolean(2, isEnabled, false);
            int endTable2 = tableBuilder.endTable();
            tableBuilder.finish(endTable2);
            int i = tableBuilder.position;
            // The finished data lies between position and capacity, so exactly that span is copied
            // out.
            byte[] bArr = new byte[(tableBuilder.buffer.capacity() - tableBuilder.position)];
            ((Buffer) tableBuilder.buffer).position(i);
            tableBuilder.buffer.get(bArr);
            this.cachedBytes = bArr;
            if (Logger.isLoggable(3)) {
                // reads the serialized fields back when debug logging is on
                RootTable fromBuffer = RootTable.fromBuffer(ByteBuffer.wrap(this.cachedBytes));
                // The reads mirror the writes. Root offset 10 is the child added in slot 3, root
                // offset 4 is 600 from slot 0, and root offset 8 is the boolean from slot 2, read
                // as a byte. Child offset 4 is 85, and getCount reads 152.
                ChildTable childTable = fromBuffer.getChildTable();
                int rootIntOffset = fromBuffer.offset(4);
                if (rootIntOffset != 0) {
                    fromBuffer.buffer.getInt(rootIntOffset + fromBuffer.position);
                }
                int rootByteOffset = fromBuffer.offset(8);
                if (rootByteOffset != 0) {
                    fromBuffer.buffer.get(rootByteOffset + fromBuffer.position);
                }
                int childIntOffset = childTable.offset(4);
                if (childIntOffset != 0) {
                    childTable.buffer.getInt(childIntOffset + childTable.position);
                }
                childTable.getCount();
            }
        }
        // Every caller gets the same array instance.
        return this.cachedBytes;
    }

}
