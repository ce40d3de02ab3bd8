package app.video;

/**
 * What a conditional worker is told about the run it is started for: the conditions that were met.
 */
public final class ConditionalWorkerInfo {
    public final boolean networkConnected;

    public ConditionalWorkerInfo(boolean networkConnected) {
        this.networkConnected = networkConnected;
    }
}
