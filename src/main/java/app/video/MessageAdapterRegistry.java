/*
 * Chooses the adapter for a message by asking each one in a fixed order and building with the
 * first whose canHandle accepts it. Later adapters are not consulted. Order therefore decides the
 * result.
 */
package app.video;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class MessageAdapterRegistry {
    private final ImmutableList adapters;

    public MessageAdapterRegistry(SimpleMessageAdapter simpleMessageAdapter, PhotoWrapperAdapter photoWrapperAdapter, PhotoMessageAdapter photoMessageAdapter, SinglePhotoMessageAdapter singlePhotoMessageAdapter, GenericMessageAdapter genericMessageAdapter, LinkMessageAdapter linkMessageAdapter, ContactMessageAdapter contactMessageAdapter, FallbackMessageAdapter fallbackMessageAdapter) {
        // PhotoWrapperAdapter comes before PhotoMessageAdapter. FallbackMessageAdapter accepts
        // everything, so it only receives messages that no earlier adapter took.
        this.adapters = ImmutableList.of(simpleMessageAdapter, photoWrapperAdapter, photoMessageAdapter, singlePhotoMessageAdapter, genericMessageAdapter, linkMessageAdapter, contactMessageAdapter, fallbackMessageAdapter);
    }

    public final AttachmentBuilder adapt(ThreadViewMessage message) {
        Iterator it = this.adapters.iterator();
        while (it.hasNext()) {
            MessageAdapter messageAdapter = (MessageAdapter) it.next();
            if (messageAdapter.canHandle(message)) {
                return messageAdapter.buildMessage(message);
            }
        }
        throw new IllegalStateException("Unsupported message type");
    }
}
