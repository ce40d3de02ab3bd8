package app.video;

/**
 * The XML attributes that the snapping list reads, by index: whether it snaps (default on).
 */
public final class StyleableAttrs2 {
    public static final int[] SNAP_RECYCLER_VIEW_ATTRS = {R.attr.snapEnabled};

    private StyleableAttrs2() {
    }
}
