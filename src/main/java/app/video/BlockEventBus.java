package app.video;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

/**
 * The rich-document event bus: subscribers register for the time they are shown, and each event
 * dispatched goes to the subscribers that handle events.
 */
@Singleton
public class BlockEventBus {
    private static volatile BlockEventBus instance;
    private final CopyOnWriteArrayList<Object> subscribers = new CopyOnWriteArrayList<>();

    /** A subscriber that takes the dispatched events. */
    public interface Handler {
        void onEvent(Event event);
    }

    public static BlockEventBus get(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (BlockEventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public final void register(Object subscriber) {
        this.subscribers.addIfAbsent(subscriber);
    }

    public final void subscribe(Object subscriber) {
        register(subscriber);
    }

    public final void unregister(Object subscriber) {
        this.subscribers.remove(subscriber);
    }

    public final void dispatchBlock(Event event) {
        for (Object subscriber : this.subscribers) {
            if (subscriber instanceof Handler) {
                ((Handler) subscriber).onEvent(event);
            }
        }
    }
}
