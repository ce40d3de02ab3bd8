package app.video;

/**
 * Told the first visible page and its offset whenever either changes in a horizontal pager.
 */
public interface HScrollPositionListener {
    void onPositionChanged(int position, int offset);
}
