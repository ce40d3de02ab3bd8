/*
 * Open fields hold an event's id, name, photo uri, description, location and time.
 */
package app.video;


/**
 * Mutable builder for EventTicketingEventInfo.
 */
public final class EventInfoBuilder {
    public String eventId;
    public String eventName;
    public String eventProfilePhotoUriString;
    public String eventDescription;
    public String location, time;
}
