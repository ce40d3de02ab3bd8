/*
 * Marker Event type that declares no fields or methods.
 */
package app.video;

public final class NoopCarouselHookB implements Event {
}
