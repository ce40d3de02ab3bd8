package com.facebook.analytics.structuredlogger.base;

import app.video.AnalyticsEvent;

/**
 * A structured log event: an analytics event whose fields are given by their numbers in the
 * event's schema (event number eventId); each value goes on the event under its field number.
 */
public class USLEBaseEvent {
    private final AnalyticsEvent event;
    public final int eventId;

    public USLEBaseEvent(AnalyticsEvent event, int eventId) {
        this.event = event;
        this.eventId = eventId;
    }

    public final boolean isSampled() {
        return event.isSampled();
    }

    public final USLEBaseEvent addString(String value, int field) {
        event.putParam(String.valueOf(field), value);
        return this;
    }

    public final USLEBaseEvent addLong(long value, int field) {
        event.putParam(String.valueOf(field), value);
        return this;
    }

    public final void log() {
        event.log();
    }
}
