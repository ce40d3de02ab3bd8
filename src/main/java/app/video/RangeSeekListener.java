package app.video;

/**
 * Told about a range seek bar's two thumbs: while they are dragged, and once the range is chosen.
 */
public interface RangeSeekListener {
    void onRangeChanged(float min, float max);

    void onRangeSelected(float min, float max);
}
