package app.video;

/** An event posted on a view's event bus; the event's class tells the subscribers what happened. */
public interface ContactEventBase extends Event {
}
