package com.facebook.exoplayer.ipc;

import android.os.Parcel;

import app.video.VpsEventType;

/**
 * A PREFETCH_START event of the video player service; it carries no values besides its type.
 */
public final class VpsPrefetchStartEvent extends VideoPlayerServiceEvent {
    public VpsPrefetchStartEvent() {
        super(VpsEventType.PREFETCH_START);
    }

    public VpsPrefetchStartEvent(Parcel parcel) {
        this();
    }
}
