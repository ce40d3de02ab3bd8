package app.video;

/**
 * A handler scheduler whose delays are measured against the app clock.
 */
public final class ClockAwareScheduler extends HandlerScheduler {
    private final Clock clock;

    public ClockAwareScheduler(HandlerScheduler scheduler, Clock clock) {
        super(scheduler.handler, scheduler.tracer);
        this.clock = clock;
    }

    @Override
    protected long now() {
        return clock.now();
    }
}
