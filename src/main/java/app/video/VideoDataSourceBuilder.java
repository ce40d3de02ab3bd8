package app.video;

import android.net.Uri;

import com.facebook.video.engine.api.VideoDataSource;

/**
 * Collects where a video plays from before the data source is built.
 */
public final class VideoDataSourceBuilder {
    public Uri sourceUri;
    public LiveVideoSource sourceType;

    public final VideoDataSource build() {
        return new VideoDataSource(this);
    }
}
