/*
 * Wraps one GraphQL cloud-gaming feature constant so it can be sent through a Parcel, writing it
 * as the constant's name and looking that name up again when read back. Two instances are equal
 * when they hold the same constant, and the hash uses that constant's ordinal.
 */
package com.facebook.quicksilver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLCloudGamingSupportedFeature;
import com.facebook.redex.QuicksilverParcelableCreator;

public final class CloudGamingSupportedFeature implements Parcelable {
    public static final Parcelable.Creator CREATOR = new QuicksilverParcelableCreator(2);
    public GraphQLCloudGamingSupportedFeature feature;

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CloudGamingSupportedFeature) && ((CloudGamingSupportedFeature) obj).feature == this.feature);
    }

    public final int hashCode() {
        // Equal instances hold the same constant, so they also share this ordinal.
        return this.feature.ordinal();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads this name back with valueOf, so both sides must use the
        // constant's name.
        parcel.writeString(this.feature.name());
    }

    public final int describeContents() {
        return 0;
    }

    public CloudGamingSupportedFeature(GraphQLCloudGamingSupportedFeature graphQLCloudGamingSupportedFeature) {
        this.feature = graphQLCloudGamingSupportedFeature;
    }

    public CloudGamingSupportedFeature(Parcel parcel) {
        String readString;
        try {
            readString = parcel.readString();
            // A null string is swapped for a non-null one before valueOf, which would otherwise
            // throw a NullPointerException that the catch below does not handle.
            if (readString == null) {
                readString = "";
            }
            this.feature = GraphQLCloudGamingSupportedFeature.valueOf(readString);
        } catch (IllegalArgumentException e) {
            // A name that matches no constant leaves the field null instead of failing the
            // unparcel.
            this.feature = null;
        }
    }
}
