package app.video;

/**
 * Base of the listeners that run when a rich document leaves the screen.
 */
public abstract class OutgoingAnimationBase extends PaywallBaseThree {
}
