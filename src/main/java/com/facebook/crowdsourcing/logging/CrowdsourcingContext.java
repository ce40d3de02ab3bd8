/*
 * Value object pairing a context type string with a context id string. Equality and hashing use
 * both fields, and it round-trips through Android Parcels with the type first and the id second.
 */
package com.facebook.crowdsourcing.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactsFetchParcelableCreator;

public final class CrowdsourcingContext implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ContactsFetchParcelableCreator(6);
    public final String contextId;
    public final String contextType;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CrowdsourcingContext)) {
            return false;
        }

        CrowdsourcingContext context = (CrowdsourcingContext) other;
        // Both fields must be non-null here, since equals and hashCode call methods on them.
        // Parcel.readString can yield null, which would make these calls throw
        // NullPointerException.
        if(this.contextType.equals(context.contextType)) {
            return this.contextId.equals(context.contextId);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as type*31 + id, so objects equal under equals hash alike; for
        // example, a type hash of 2 and an id hash of 3 give 65.
        return this.contextType.hashCode() * 0x1F + this.contextId.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as type then id, the same order the Parcel constructor reads them back.
        parcel.writeString(this.contextType);
        parcel.writeString(this.contextId);
    }

    public CrowdsourcingContext(Parcel parcel) {
        super();
        this.contextType = parcel.readString();
        this.contextId = parcel.readString();
    }

    public CrowdsourcingContext(String contextType, String contextId) {
        super();
        this.contextType = contextType;
        this.contextId = contextId;
    }
}
