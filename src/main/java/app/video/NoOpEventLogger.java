/*
 * Logger with no event builder; every SampledEventLogger method skips work for it.
 */
package app.video;

public final class NoOpEventLogger extends SampledEventLogger {
    public NoOpEventLogger() {
        super(null);
    }
}
