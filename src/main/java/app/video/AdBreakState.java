package app.video;

/**
 * A second pool of boxed Integer constants: the share sheet's sections (the order of
 * SharePreviewDialog's section switches), the presence text modes and the list build results.
 */
public final class AdBreakState {
    public static final Integer RECENTS = 0, GROUPS = 1, TOP_FRIENDS = 2, SEARCH = 3, FEED = 4;
    public static final Integer MODE_SHORT = 0, MODE_LONG = 1, MODE_COMPACT = 2;
    public static final Integer READ = 0, FAILED = 1;

    private AdBreakState() {
    }

    /** The event flag bit of a constant: bit n for ordinal n. */
    public static int toFlags(Integer value) {
        return 1 << value;
    }
}
