/*
 * A stateless Parcelable: its parcel form is empty, so reading one consumes no bytes, and each
 * instance carries the same content as one built with the no-argument constructor.
 */
package com.facebook.facecast.broadcast.analytics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventTicketsAndVideoParcelableCreator;

/**
 * Basic analytics data of a live broadcast; carries no values of its own.
 */
public final class FacecastBroadcastAnalyticsBasicData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsAndVideoParcelableCreator(9);

    public FacecastBroadcastAnalyticsBasicData() {
    }

    public FacecastBroadcastAnalyticsBasicData(Parcel parcel) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
