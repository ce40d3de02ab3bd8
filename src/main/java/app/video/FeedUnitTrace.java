package app.video;

/**
 * The trace of one sampled feed unit, which the trace decorators fill in before it is logged.
 */
public class FeedUnitTrace {
}
