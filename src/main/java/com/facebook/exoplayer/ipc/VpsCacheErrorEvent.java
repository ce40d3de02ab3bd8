package com.facebook.exoplayer.ipc;

import android.os.Parcel;

import app.video.VpsEventType;

/**
 * A CACHE_ERROR event of the video player service; it carries no values besides its type.
 */
public final class VpsCacheErrorEvent extends VideoPlayerServiceEvent {
    public VpsCacheErrorEvent() {
        super(VpsEventType.CACHE_ERROR);
    }

    public VpsCacheErrorEvent(Parcel parcel) {
        this();
    }
}
