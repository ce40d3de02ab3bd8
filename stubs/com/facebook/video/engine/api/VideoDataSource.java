package com.facebook.video.engine.api;

import android.net.Uri;

import app.video.VideoDataSourceBuilder;

/**
 * Stand-in for the video engine's data source: where a video plays from.
 */
public final class VideoDataSource {
    public final Uri sourceUri;

    public VideoDataSource(VideoDataSourceBuilder builder) {
        this.sourceUri = builder.sourceUri;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof VideoDataSource && java.util.Objects.equals(this.sourceUri, ((VideoDataSource) obj).sourceUri);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.sourceUri);
    }
}
