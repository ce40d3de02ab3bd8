/*
 * Catch-all adapter that accepts every message and turns it into an UnknownMessageBuilder holding
 * only the common fields from MessageMapper.populateBuilder. Because canHandle always returns
 * true, it must stay last in MessageAdapterRegistry, or it would take messages meant for the typed
 * adapters.
 */
package app.video;

public final class FallbackMessageAdapter implements MessageAdapter {
    private final MessageMapper mapper;
    private final MessageLogger logger;

    public FallbackMessageAdapter(InjectorContext context) {
        this.mapper = MessageMapper.getInstance(context);
        this.logger = new MessageLogger(context);
    }

    @Override
    public AttachmentBuilder buildMessage(ThreadViewMessage message) {
        MessageLogger messageLogger = this.logger;
        // Each call reports an error before building, so every message that reaches this adapter
        // is logged.
        messageLogger.errorReporter.reportError("FreddieMessengerComposerFallbackMessageAdapter", "An unknown message is being sent");
        MessageMapper messageMapper = this.mapper;
        UnknownMessageBuilder unknownMessageBuilder = new UnknownMessageBuilder();
        // Nothing else is set, so serverMessageString keeps the builder's "" default.
        messageMapper.populateBuilder(unknownMessageBuilder, message, null);
        return unknownMessageBuilder;
    }

    @Override
    public boolean canHandle(ThreadViewMessage message) {
        return true;
    }
}
