package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.cqlviewmodels.TempMessageList;
import com.facebook.msys.mci.CQLResultSet;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TempMessageHandlersTest {
    private static Object[] row(boolean text, boolean other, String content) {
        Object[] values = new Object[51];
        values[7] = text;
        values[8] = other;
        values[50] = content;
        return values;
    }

    @Test
    public void textAndFileRowsGoToTheirOwnHandlers() {
        TempMessageList rows = new TempMessageList(new CQLResultSet(Arrays.asList(
                row(true, false, null), row(false, false, "/sdcard/a.pdf"), row(false, true, "/sdcard/b.mp4"), row(false, false, " "))));
        TempMessageHandler text = new TextTempMessageHandler();
        TempMessageHandler file = new FileTempMessageHandler();

        assertTrue(text.canHandle(rows, 0));
        assertFalse(file.canHandle(rows, 0));
        TextMessage message = (TextMessage) text.buildAttachment(rows, 0).build();
        assertEquals("", message.text.toString());
        assertEquals(ComponentType.TEXT, message.componentType);

        assertTrue(file.canHandle(rows, 1));
        assertFalse(text.canHandle(rows, 1));
        assertEquals("/sdcard/a.pdf", ((FileMessage) file.buildAttachment(rows, 1).build()).file);
        assertFalse(file.canHandle(rows, 2));
        assertFalse(file.canHandle(rows, 3));
    }
}
