package app.video;

/**
 * One photo upload of the waterfall: the handle of the uploaded photo once it succeeds.
 */
public final class PhotoWaterfallState {
    public String result;
}
