/*
 * Empty abstract subtype of PaywallBaseThree that declares no members of its own.
 */
package app.video;

public abstract class IncomingAnimationBase extends PaywallBaseThree {
}
