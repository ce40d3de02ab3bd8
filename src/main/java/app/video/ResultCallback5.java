package app.video;

/**
 * Receives a state; the click handler passes null here when building the controller.
 */
public interface ResultCallback5 {
    void onResult(ProgressiveDiodeState state);
}
