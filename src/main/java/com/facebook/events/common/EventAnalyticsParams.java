/*
 * Carries four strings between event screens; writeToParcel writes them in field order and CREATOR
 * reads them back in that same order.
 */
package com.facebook.events.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where an event action came from (the surfaces it was started on and the source) and its
 * tracking id, handed between the event screens in their arguments.
 */
public final class EventAnalyticsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the four reads fill primaryContext,
            // secondaryContext, source and trackingId in the order writeToParcel wrote them;
            // reordering the parameters or the writes would swap values.
            return new EventAnalyticsParams(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new EventAnalyticsParams[size];
        }
    };
    public final String primaryContext;
    public final String secondaryContext;
    public final String source;
    public final String trackingId;

    /**
     * Any of the four may be null; writeString and readString carry null through.
     */
    public EventAnalyticsParams(String primaryContext, String secondaryContext, String source, String trackingId) {
        this.primaryContext = primaryContext;
        this.secondaryContext = secondaryContext;
        this.source = source;
        this.trackingId = trackingId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.primaryContext);
        parcel.writeString(this.secondaryContext);
        parcel.writeString(this.source);
        parcel.writeString(this.trackingId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
