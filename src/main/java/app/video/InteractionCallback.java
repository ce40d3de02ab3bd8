package app.video;

/** Told when a user interaction starts (true) and when it ends (false). */
public interface InteractionCallback {
    void onInteractionChanged(boolean interactionInProgress);
}
