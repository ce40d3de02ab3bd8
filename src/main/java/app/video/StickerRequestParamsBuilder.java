package app.video;

/**
 * Collects the choices for a sticker's image request.
 */
public final class StickerRequestParamsBuilder {
    public int backgroundColor;
    public boolean rotationEnabled;
    public boolean flipEnabled;
    public ImageRequestListener requestListener;
}
