package app.video;

/**
 * Decides, message by message, which messages a merge drops: true means drop.
 */
public interface MessageFilter {
    boolean accepts(ThreadViewMessage message);
}
