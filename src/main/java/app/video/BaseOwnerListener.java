package app.video;

/** Empty base of the subscribers that follow their owner's lifecycle on the block event bus. */
public abstract class BaseOwnerListener extends EventSubscriber {
}
