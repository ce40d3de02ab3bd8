/*
 * Implements both PinFlowStepListener callbacks as empty methods, so steps trigger nothing.
 */
package app.video;

public final class NoOpStepListenerOne implements PinFlowStepListener {
    @Override
    public final void onEndStep() {
    }

    @Override
    public final void onStartStep() {
    }
}
