/*
 * Holds the event a ticket order is for as six strings, copied from an EventInfoBuilder or read
 * from a Parcel. writeToParcel writes them with writeString in declared order, and the Parcel
 * constructor reads them in that same order. Since all six are strings, a swap between the two
 * sides would not fail; it would quietly put values in the wrong fields.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.video.EventInfoBuilder;
import com.facebook.redex.EventTicketsParcelableCreator;

/**
 * The event a ticket order is for: id, name, photo and a one-line description of when and where.
 */
public final class EventTicketingEventInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(6);
    public final String eventId;
    public final String eventName;
    public final String eventProfilePhotoUriString;
    public final String eventDescription;
    /** Where and when the event takes place, as shown. */
    public final String location, time;

    /**
     * Copies the six strings as given; writeString and readString carry null, so any of them may
     * be null after a round trip.
     */
    public EventTicketingEventInfo(EventInfoBuilder b) {
        this.eventId = b.eventId;
        this.eventName = b.eventName;
        this.eventProfilePhotoUriString = b.eventProfilePhotoUriString;
        this.eventDescription = b.eventDescription;
        this.location = b.location;
        this.time = b.time;
    }

    public EventTicketingEventInfo(Parcel p) {
        this.eventId = p.readString();
        this.eventName = p.readString();
        this.eventProfilePhotoUriString = p.readString();
        this.eventDescription = p.readString();
        this.location = p.readString();
        this.time = p.readString();
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeString(this.eventId);
        p.writeString(this.eventName);
        p.writeString(this.eventProfilePhotoUriString);
        p.writeString(this.eventDescription);
        p.writeString(this.location);
        p.writeString(this.time);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
