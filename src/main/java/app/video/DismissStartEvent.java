/*
 * Marker event posted by settleContent each time a dismissal settles.
 */
package app.video;

public final class DismissStartEvent implements Event {
}
