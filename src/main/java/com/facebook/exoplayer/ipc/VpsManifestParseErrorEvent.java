package com.facebook.exoplayer.ipc;

import android.os.Parcel;

import app.video.VpsEventType;

/**
 * A MANIFEST_PARSE_ERROR event of the video player service; it carries no values besides its type.
 */
public final class VpsManifestParseErrorEvent extends VideoPlayerServiceEvent {
    public VpsManifestParseErrorEvent() {
        super(VpsEventType.MANIFEST_PARSE_ERROR);
    }

    public VpsManifestParseErrorEvent(Parcel parcel) {
        this();
    }
}
