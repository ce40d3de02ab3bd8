package com.facebook.analytics.structuredlogger.base;

import app.video.AnalyticsEvent;
import app.video.AnalyticsLogger6;
import app.video.SampledEvent;

/**
 * A structured log event: an analytics event whose fields are given by their numbers in the
 * event's schema (event number eventId); each value goes on the event under its field number.
 */
public class USLEBaseEvent extends SampledEvent {
    public final int eventId;

    public USLEBaseEvent(AnalyticsEvent event, int eventId) {
        super(event);
        this.eventId = eventId;
    }

    /**
     * The event of the given number. The names are in USLEBaseShape0S0000000's table, which is
     * left out (it reads hidden strings), so the event is named by its number, like its fields.
     */
    public static USLEBaseEvent forEvent(AnalyticsLogger6 logger, int eventId) {
        return new USLEBaseEvent(logger.createEvent(String.valueOf(eventId)), eventId);
    }

    private USLEBaseEvent put(Object value, int field) {
        event.putParam(String.valueOf(field), value);
        return this;
    }

    public final USLEBaseEvent putString(String value, int field) {
        return put(value, field);
    }

    public final USLEBaseEvent putInteger(int value, int field) {
        return put(value, field);
    }

    public final USLEBaseEvent putLong(long value, int field) {
        return put(value, field);
    }

    public final USLEBaseEvent putDouble(double value, int field) {
        return put(value, field);
    }
}
