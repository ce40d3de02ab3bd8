package app.video;

/**
 * A marker of one timed step of a flow (such as a seat reservation): notes on the way, and how it
 * ended.
 */
public interface HeaderProps {
    void annotate(String key, String value);

    void markSucceeded(String name, boolean logged);

    void markCancelled();

    void markFailed(String reason);
}
