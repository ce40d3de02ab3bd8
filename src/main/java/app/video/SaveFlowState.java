package app.video;

/**
 * Whether the avatar editor's save flow is running (service 33324); a save clears it as it starts
 * sending.
 */
public final class SaveFlowState {
    public boolean saving;
}
