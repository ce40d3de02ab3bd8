package com.facebook.exoplayer.ipc;

import android.os.Parcel;

import app.video.VpsEventType;

/**
 * A PREFETCH_CACHE_EVICT event of the video player service; it carries no values besides its type.
 */
public final class VpsPrefetchCacheEvictEvent extends VideoPlayerServiceEvent {
    public VpsPrefetchCacheEvictEvent() {
        super(VpsEventType.PREFETCH_CACHE_EVICT);
    }

    public VpsPrefetchCacheEvictEvent(Parcel parcel) {
        this();
    }
}
