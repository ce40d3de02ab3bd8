package app.video;

/**
 * The content search results' layout types (the results view's layout attribute): 0 is the
 * horizontal list, GRID the staggered grid of DEFAULT_SPAN_COUNT columns unless set.
 */
public final class ResultsLayout {
    public static final int GRID = 1;
    public static final int DEFAULT_SPAN_COUNT = 2;

    private ResultsLayout() {
    }
}
