package app.video;

/**
 * Collects the choices for a sticker's image request.
 */
public final class StickerRequestParamsBuilder {
    public int backgroundColor;
    public boolean rotationEnabled;
    public boolean flipEnabled;
    public ImageRequestListener requestListener;
    /** How the sticker is drawn (0 = the default) and whether it may animate; taken for the request. */
    public int renderMode;
    public boolean animated;
}
