package app.video;

/**
 * What an event bus carries: each kind of event is a class of its own.
 */
public interface Event {
}
