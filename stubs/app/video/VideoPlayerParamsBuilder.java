package app.video;

import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;

/* Stand-in for the video engine's player params builder (outside code). */
public final class VideoPlayerParamsBuilder {
    public VideoDataSource dataSource;
    public String videoId;
    public boolean looping;
    public boolean inlineOnly;
    public boolean muted;

    public VideoPlayerParams build() {
        return new VideoPlayerParams(this);
    }
}
