package app.video;

/**
 * A view group that hands the taps near its children to the child the tap was meant for.
 */
public interface TouchDelegateHost {
    void setWillNotDraw(boolean willNotDraw);
}
