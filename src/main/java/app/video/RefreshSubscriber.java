package app.video;

/**
 * Base of the subscribers told when an article's content is refreshed; adds no members of its own.
 */
public abstract class RefreshSubscriber extends EventSubscriber {
}
