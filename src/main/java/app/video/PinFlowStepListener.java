package app.video;

/**
 * Told when a step of a PIN flow starts and ends.
 */
public interface PinFlowStepListener {
    void onStartStep();

    void onEndStep();
}
