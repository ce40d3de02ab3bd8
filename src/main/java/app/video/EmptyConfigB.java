/*
 * Event type with no members, usable only as a type marker.
 */
package app.video;

public final class EmptyConfigB implements Event {
}
