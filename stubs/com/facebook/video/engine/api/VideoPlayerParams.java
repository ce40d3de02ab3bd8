package com.facebook.video.engine.api;

import app.video.VideoPlayerParamsBuilder;

/* Stand-in for the video engine's player params (outside code): what to play and how. */
public final class VideoPlayerParams {
    public final VideoDataSource dataSource;
    public final String videoId;
    public final boolean looping;
    public final boolean inlineOnly;
    public final boolean muted;

    public VideoPlayerParams(VideoPlayerParamsBuilder builder) {
        this.dataSource = builder.dataSource;
        this.videoId = builder.videoId;
        this.looping = builder.looping;
        this.inlineOnly = builder.inlineOnly;
        this.muted = builder.muted;
    }
}
