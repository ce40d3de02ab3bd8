package app.video;

/** The params that every event of an article page carries: its publisher and reading session. */
public class AnalyticsParams {
    public String publisherId;
    public String sessionId;
}
