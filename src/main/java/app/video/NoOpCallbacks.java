/*
 * Event implementation with no fields and no behaviour of its own.
 */
package app.video;

public final class NoOpCallbacks implements Event {
    public NoOpCallbacks() {}
}
