/*
 * Event with no fields; a subscriber tells it apart by its type alone.
 */
package app.video;

public final class PaywallHiddenEvent implements Event {
}
