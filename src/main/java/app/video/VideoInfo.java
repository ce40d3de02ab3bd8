/*
 * Immutable description of one video: width and height, duration, size, rotation, preview uri and
 * preview size, bitrate, fbid and a list of data sources, all copied from a VideoInfoBuilder. The
 * constructor passes fbid through ModelUtils.checkNotNull before storing it. equals and hashCode
 * both cover the same eleven fields.
 */
package app.video;

import android.net.Uri;

import com.facebook.video.engine.api.VideoDataSource;
import com.google.common.collect.ImmutableList;

public final class VideoInfo {
    public final int bitrate;
    public final ImmutableList<VideoDataSource> sources;
    public final int width;
    /**
     * These two fields are private, unlike the rest, yet both still take part in equals and
     * hashCode.
     */
    private final int rotation;
    private final long sizeBytes;
    public final Uri previewUri;
    public final int previewWidth;
    public final int previewHeight;
    public final int height;
    public final long durationMs;
    public final String fbid;

    public VideoInfo(VideoInfoBuilder videoInfoBuilder) {
        this.width = videoInfoBuilder.width;
        this.height = videoInfoBuilder.height;
        this.durationMs = videoInfoBuilder.durationMs;
        String fbid = videoInfoBuilder.fbid;
        // fbid is the only field passed to ModelUtils.checkNotNull; the other fields are copied
        // without checks.
        ModelUtils.checkNotNull(fbid, "fbid");
        this.fbid = fbid;
        this.sizeBytes = videoInfoBuilder.sizeBytes;
        this.previewWidth = videoInfoBuilder.previewWidth;
        this.previewHeight = videoInfoBuilder.previewHeight;
        this.rotation = videoInfoBuilder.rotation;
        this.previewUri = videoInfoBuilder.previewUri;
        this.sources = videoInfoBuilder.sources;
        this.bitrate = videoInfoBuilder.bitrate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoInfo)) {
            return false;
        }
        VideoInfo that = (VideoInfo) o;
        // The ModelUtils.equal(null, null) terms compare no field of this object. Any field added
        // to the class must be added both here and in hashCode.
        if (this.width == that.width && this.height == that.height && this.durationMs == that.durationMs && ModelUtils.equal(this.fbid, that.fbid) && this.sizeBytes == that.sizeBytes && this.previewWidth == that.previewWidth && this.previewHeight == that.previewHeight && ModelUtils.equal(null, null) && this.rotation == that.rotation && ModelUtils.equal(this.previewUri, that.previewUri)) {
            // The comparison is split across two ifs, but the result is true only when every term
            // in both of them holds.
            if (ModelUtils.equal(null, null) && ModelUtils.equal(this.sources, that.sources) && this.bitrate == that.bitrate) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order that equals compares them, starting from 31 + width.
        // The constant terms (+ 0, - 1, and the false and null arguments) read no field, so equal
        // objects still get matching hashes.
        return ModelUtils.hash(ModelUtils.hash(ModelUtils.hash((ModelUtils.hashBoolean(ModelUtils.hash(ModelUtils.hashBoolean((ModelUtils.hash(ModelUtils.hash(ModelUtils.hash((31 + this.width) * 31 + this.height,
                this.durationMs) * 31 + 0, this.fbid), this.sizeBytes) * 31 + 0) * 31 + this.previewWidth, false) * 31 + this.previewHeight, null) * 31 + this.rotation, false) * 31 - 1)
                * 31 + 0, this.previewUri), null), this.sources) * 31 + this.bitrate;
    }
}
