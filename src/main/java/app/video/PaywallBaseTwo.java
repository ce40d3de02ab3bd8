package app.video;

/**
 * Abstract subtype of EventSubscriber that adds no members of its own.
 */
public abstract class PaywallBaseTwo extends EventSubscriber {

}
