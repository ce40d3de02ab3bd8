package app.video;

/**
 * How a sticker's image is requested: background colour, rotation or flip, and the listener told
 * about the request.
 */
public final class StickerRequestParams {
    public final int backgroundColor;
    public final boolean rotationEnabled;
    public final boolean flipEnabled;
    public final ImageRequestListener requestListener;

    public StickerRequestParams(StickerRequestParamsBuilder builder) {
        this.backgroundColor = builder.backgroundColor;
        this.rotationEnabled = builder.rotationEnabled;
        this.flipEnabled = builder.flipEnabled;
        this.requestListener = builder.requestListener;
    }
}
