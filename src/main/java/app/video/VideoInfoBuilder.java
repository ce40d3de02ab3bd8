package app.video;

import android.net.Uri;

import com.facebook.video.engine.api.VideoDataSource;
import com.google.common.collect.ImmutableList;

/**
 * Collects a video's metadata before VideoInfo is built; fbid must be set.
 */
public final class VideoInfoBuilder {
    public int width;
    public int height;
    public long durationMs;
    public String fbid;
    public long sizeBytes;
    public int previewWidth;
    public int previewHeight;
    public int rotation;
    public Uri previewUri;
    public ImmutableList<VideoDataSource> sources;
    public int bitrate;
}
