package app.video;

import javax.inject.Singleton;

/**
 * The rich-document event bus under the name most callers use: the same bus as BlockEventBus.get,
 * with post and dispatch sending an event to the registered handlers.
 */
@Singleton
public class EventBus extends BlockEventBus {

    public static EventBus get(InjectorContext injectorContext) {
        return (EventBus) BlockEventBus.get(injectorContext);
    }

    public static EventBus getInstance(InjectorContext injectorContext) {
        return get(injectorContext);
    }

    public final void post(Event event) {
        dispatchBlock(event);
    }

    public final void dispatch(Event event) {
        dispatchBlock(event);
    }
}
