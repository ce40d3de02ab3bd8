package com.facebook.exoplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.VpsEventType;
import com.facebook.redex.EventTicketsAndVideoParcelableCreator;

/**
 * An event of the video player service. Its Parcel form starts with its type's value, which
 * the shared creator reads to pick the class.
 */
public abstract class VideoPlayerServiceEvent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsAndVideoParcelableCreator(7);
    public final VpsEventType type;

    public VideoPlayerServiceEvent(VpsEventType type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type.ordinal());
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
