package app.video;

/**
 * A bus subscriber for one kind of event: the events of its handler type go to handle, others
 * are ignored.
 */
public abstract class SimpleHostBase implements BlockEventBus.Handler {
    public abstract Class getHandlerType();

    public abstract void handle(Event event);

    @Override
    public void onEvent(Event event) {
        if (getHandlerType().isInstance(event)) {
            handle(event);
        }
    }
}
