package com.facebook.exoplayer.ipc;

import android.os.Parcel;

import app.video.VpsEventType;

/**
 * A VIDEO_CACHE_DATABASE_FULL event of the video player service; it carries no values besides its type.
 */
public final class VpsVideoCacheDatabaseFullEvent extends VideoPlayerServiceEvent {
    public VpsVideoCacheDatabaseFullEvent() {
        super(VpsEventType.VIDEO_CACHE_DATABASE_FULL);
    }

    public VpsVideoCacheDatabaseFullEvent(Parcel parcel) {
        this();
    }
}
