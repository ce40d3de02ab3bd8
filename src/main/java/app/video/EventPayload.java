package app.video;

/**
 * The JSON body of an analytics event; contributors add their fields to its metadata.
 */
public class EventPayload {
}
