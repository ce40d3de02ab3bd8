/*
 * A Parcelable with no state: writing it adds no bytes and reading it consumes none, so values
 * placed after it in the same parcel keep their positions.
 */
package com.facebook.exoplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventTicketsAndVideoParcelableCreator;

/**
 * Cache status of a video; carries no values of its own.
 */
public final class VideoCacheStatus implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsAndVideoParcelableCreator(6);

    public VideoCacheStatus() {
    }

    public VideoCacheStatus(Parcel parcel) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
