package app.video;

/**
 * Ids of the sets of services bound together (one id, many members).
 */
public final class BindingIds {
    /** The shipping styles a shipping form knows (ours: no file names the id). */
    public static final int SHIPPING_STYLE_PLUGINS = 33990;

    private BindingIds() {
    }
}
