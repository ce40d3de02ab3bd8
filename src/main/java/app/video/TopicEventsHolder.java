/*
 * Holds the provider from which TopicHeaderComponent looks up, by slot index, the event factory,
 * session key source, fetch id source and sender it uses to log title taps.
 */
package app.video;

public final class TopicEventsHolder {
    public ScopedProvider injector;

    private TopicEventsHolder(InjectorContext gp) {
        this.injector = new ScopedProvider(4, gp);
    }

    public static final TopicEventsHolder create(InjectorContext gp) {
        return new TopicEventsHolder(gp);
    }
}
