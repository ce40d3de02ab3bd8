package app.video;

/**
 * A view that shows a progress level and animates away once the progress completes.
 */
public interface ProgressAnimatable {
    void reset();

    void startAnimation();

    void setProgress(float progress);
}
