package app.video;

/**
 * Payload sent to a row's clickHandler: the clicked message's key and the event's context.
 */
public final class MessageRowAction {
    public String messageKey;
    public ComponentContext componentContext;
}
