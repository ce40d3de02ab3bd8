package app.video;

/** Base of the subscribers that register on the rich-document event bus (BlockEventBus). */
public abstract class EventSubscriber extends BaseListener {
}
