/*
 * Defers one message upsert. ReactionBarComponent posts it to the service's handler, so
 * upsertMessageInternal runs only when the handler runs it. It then uses the stored thread id,
 * message list and notify flag.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class UpsertMessagesRunnable implements Runnable {

    public final MessageUpdatesService service;
    public final long threadId;
    public final ImmutableList messages;
    public final boolean notify;

    public UpsertMessagesRunnable(MessageUpdatesService service, long threadId, ImmutableList messages, boolean notify) {
        this.service = service;
        this.threadId = threadId;
        this.messages = messages;
        this.notify = notify;
    }

    @Override
    public final void run() {
        this.service.upsertMessageInternal(this.threadId, this.messages, this.notify);
    }
}
