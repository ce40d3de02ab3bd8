package app.video;

/**
 * Base of the subscribers told when a block's parameters change; adds no members of its own.
 */
public abstract class BlockListener extends EventSubscriber {
}
