package app.video;

/**
 * Abstract subtype of ActionHandler2 that adds no members of its own.
 */
public abstract class PaywallBaseOne extends ActionHandler2 {

}
