/*
 * Holds the mutable origin and session fields of a ticket flow and copies them across a Parcel;
 * callers fill the public fields after using the no-argument constructor. Strings and enum values
 * alternate, so reading and writing must keep the order source, mechanism, referrer,
 * referrerMechanism, sessionId.
 */
package com.facebook.events.tickets.logging;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.events.tickets.common.model.ModelParcel;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.redex.EventTicketsAndVideoParcelableCreator;

/**
 * Where a ticket flow came from (source, mechanism, referrer) and its session, sent with the fetch and the logs.
 */
public final class BuyTicketsLoggingInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsAndVideoParcelableCreator(5);
    public String source;
    public GraphQLEventsLoggerActionMechanism mechanism;
    public String referrer;
    public GraphQLEventsLoggerActionMechanism referrerMechanism;
    public String sessionId;

    public BuyTicketsLoggingInfo() {
    }

    public BuyTicketsLoggingInfo(Parcel p) {
        this.source = p.readString();
        // Both mechanisms use writeValue, which allows null; ModelParcel.read casts the result
        // back to the field's type.
        this.mechanism = ModelParcel.read(p);
        this.referrer = p.readString();
        this.referrerMechanism = ModelParcel.read(p);
        this.sessionId = p.readString();
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeString(this.source);
        p.writeValue(this.mechanism);
        p.writeString(this.referrer);
        p.writeValue(this.referrerMechanism);
        p.writeString(this.sessionId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
