package app.video;

/**
 * Starts the registration of listeners for broadcast actions.
 */
public interface ReceiverBuilderProvider {
    BroadcastReceiverBuilder newReceiverBuilder();
}
