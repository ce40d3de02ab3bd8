package app.video;

/** Defaults of the sticker tray's config params. */
public final class ConfigKeys {
    /** The tray's column count when the param is not set (the count the tray's comments reckon with). */
    public static final int DEFAULT_VALUE = 4;
}
