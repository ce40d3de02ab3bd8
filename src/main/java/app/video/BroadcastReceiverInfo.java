package app.video;

/**
 * The registration a broadcast reached its listener through.
 */
public interface BroadcastReceiverInfo {
}
