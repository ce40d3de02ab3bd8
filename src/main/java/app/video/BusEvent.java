package app.video;

/**
 * An event posted on the app's bus, known by its fixed id.
 */
public interface BusEvent extends Event {
    int getEventId();
}
