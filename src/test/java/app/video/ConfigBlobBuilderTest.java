/*
 * Reads the config blob back through its root and child table views, once with the gatekeeper flag
 * off and once with it on. It checks the values stored at fixed vtable slots and the child table's
 * count.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;

/** The config blob: two flat tables written once, read back field by field; a flag that is off is left out. */
@RunWith(RobolectricTestRunner.class)
public class ConfigBlobBuilderTest {
    @Test
    public void theBlobReadsBackItsRootAndChildFields() {
        ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        RootTable flagOff = RootTable.fromBuffer(ByteBuffer.wrap(new ConfigBlobBuilder(injector).getBytes()));
        // A zero offset at slot 8 means no value was written for that slot.
        assertEquals(0, flagOff.offset(8));

        // The flag is committed before the second builder is created, so that builder sees it on.
        RuntimeEnvironment.getApplication().getSharedPreferences("gatekeepers", Context.MODE_PRIVATE)
                .edit().putBoolean("messenger_config_enabled", true).commit();
        ConfigBlobBuilder builder = new ConfigBlobBuilder(injector);
        byte[] bytes = builder.getBytes();
        // A second getBytes call returns the same array rather than building it again.
        assertSame(bytes, builder.getBytes());
        RootTable root = RootTable.fromBuffer(ByteBuffer.wrap(bytes));
        // Each value is read at the table's position plus the offset its slot holds.
        assertEquals(600, root.buffer.getInt(root.position + root.offset(4)));
        assertEquals(Integer.MAX_VALUE, root.buffer.getInt(root.position + root.offset(6)));
        assertEquals(1, root.buffer.get(root.position + root.offset(8)));
        // The child table is reached through the root, and its field and count are read the same
        // way.
        ChildTable child = root.getChildTable();
        assertEquals(85, child.buffer.getInt(child.position + child.offset(4)));
        assertEquals(152, child.getCount());
    }
}
