package app.video;

/**
 * The app's exported routes: links that outside callers may open, all under one prefix.
 */
public final class ExportedRouteScheme {
    public static final String PREFIX = "video://";
    public static final String BLOCK_SETTINGS = PREFIX + "blocking";
    public static final String LINKING_CALLBACK_URI = PREFIX + "subscription_account_linking";

    private ExportedRouteScheme() {
    }
}
