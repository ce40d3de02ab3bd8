package app.video;

/**
 * An action a flow runs when its step is done (closing the PIN flow, for one).
 */
public interface ActionCallback {
    void onAction();
}
