/*
 * Checks ModelFetchCallback: a fetched model is stored in the BuyTicketsModelStore with its event
 * id and a metadata loadState of 2, and the completion runnable runs once per result, success or
 * failure.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.litho.ComponentContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelFetchCallbackTest {
    /**
     * A field, since the completion lambda cannot change a local variable.
     */
    private int completions;

    @Test
    public void aFetchedModelIsStoredAsLoadedThenCompletes() {
        Context context = RuntimeEnvironment.getApplication();
        BuyTicketsModelStore store = BuyTicketsModelStore.getInstance(ServiceLocator.get(context));
        EventInfoBuilder info = new EventInfoBuilder();
        info.eventId = "ev-7";
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.eventInfo = new EventTicketingEventInfo(info);
        b.metadata = new EventTicketingMetadata(new MetadataBuilder());
        // The runnable counts completions; the callback gets the store to write into.
        ModelFetchCallback callback = new ModelFetchCallback(store, new ComponentContext(context), () -> completions++);

        callback.onModelFetched(new EventBuyTicketsModel(b));
        // Read back through the same model field the callback is expected to write.
        EventBuyTicketsModel stored = store.model;
        assertEquals("ev-7", stored.getEventId());
        assertEquals(2, stored.getMetadata().loadState);
        assertEquals(1, completions);

        callback.onModelFetchFailed();
        // A failed fetch leaves the stored model alone and still completes.
        assertSame(stored, store.model);
        assertEquals(2, completions);
    }
}
