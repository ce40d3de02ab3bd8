package app.video;

/**
 * An event posted on the app's bus, known by its fixed id.
 */
public interface BusEvent {
    int getEventId();
}
