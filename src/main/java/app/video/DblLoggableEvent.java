/*
 * Empty marker that extends DblEvent without adding members.
 */
package app.video;

public interface DblLoggableEvent extends DblEvent {
}
