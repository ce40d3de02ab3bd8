package app.video;

/**
 * An event of the device-based login flow that DblAnalyticsLogger.logNuxEvent logs.
 */
public interface DblEventType {
}
