package app.video;

/**
 * Whether a mutation that fails for want of a network is queued and sent again later.
 */
public enum OfflineFallback {
    DEFAULT,
    DISABLED
}
