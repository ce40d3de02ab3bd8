package app.video;

/**
 * A carousel page that follows the reader's swipe (0 at rest, 1 done) and can redraw its content.
 */
public interface SwipeProgressListener {
    void onSwipeProgress(float offsetRatio);

    void rebuildLayout();
}
