/*
 * Robolectric test that StickerMessageFactory accepts a model only once field 306 is present.
 * createMessage then copies the sticker id, the message key and the offline id out of nested model
 * nodes. It marks the message outgoing when the id in the node under field 994922861 equals the
 * userId in the details params.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerMessageFactoryTest {
    /**
     * Builds a bare model node with one field set; the numbers are the model's own field keys and
     * are used as they stand.
     */
    private static GSTModelShape1S0000000 node(int id, Object value) {
        GSTModelShape1S0000000 node = new GSTModelShape1S0000000(0, null);
        node.setField(id, value);
        return node;
    }

    @Test
    public void aStickerMessageOfTheViewerIsBuiltFromItsModel() {
        StickerMessageFactory factory = new StickerMessageFactory(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        GSTModelShape1S0000000 model = node(1462, node(242, "369239263222822"));
        model.mTypeName = "UserMessage";
        model.setField(994922861, node(242, "4"));
        model.setField(350, "off-1");
        // canHandle stays false even though the sticker node, the 994922861 node and the offline
        // id are already set; only field 306 is missing.
        assertFalse(factory.canHandle(model));

        model.setField(306, "mid.1");
        assertTrue(factory.canHandle(model));
        DetailsParamsBuilder params = new DetailsParamsBuilder();
        params.userId = "4";
        // The node under 994922861 holds "4", which matches userId "4", so the message is
        // outgoing; changing userId to "5" below makes it incoming.
        StickerMessage message = (StickerMessage) factory.createMessage(model, null, params.build());
        assertEquals("369239263222822", message.stickerId);
        assertEquals("mid.1", message.messageKey);
        assertEquals("off-1", message.offlineMessageId);
        assertTrue(message.outgoing);

        params.userId = "5";
        assertFalse(factory.createMessage(model, null, params.build()).outgoing);
    }
}
