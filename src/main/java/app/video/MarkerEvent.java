/*
 * An Event that declares no fields or methods of its own.
 */
package app.video;

public final class MarkerEvent implements Event {
}
