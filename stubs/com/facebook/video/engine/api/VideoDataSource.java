package com.facebook.video.engine.api;

import android.net.Uri;

import app.video.LiveVideoSource;
import app.video.VideoDataSourceBuilder;

/**
 * Stand-in for the video engine's data source: where a video plays from, live or a file.
 */
public final class VideoDataSource {
    public final Uri sourceUri;
    public final LiveVideoSource sourceType;

    public VideoDataSource(VideoDataSourceBuilder builder) {
        this.sourceUri = builder.sourceUri;
        this.sourceType = builder.sourceType;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof VideoDataSource && java.util.Objects.equals(this.sourceUri, ((VideoDataSource) obj).sourceUri)
                && this.sourceType == ((VideoDataSource) obj).sourceType;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.sourceUri, this.sourceType);
    }
}
