package app.video;

/**
 * What a content search result shows: a picture (0, the default) or a video.
 */
public final class ResultItemMode {
    public static final int VIDEO = 1;

    private ResultItemMode() {
    }
}
