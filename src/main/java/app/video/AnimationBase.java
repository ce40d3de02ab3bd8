/*
 * Empty abstract subtype of PaywallBaseThree that declares no members of its own.
 */
package app.video;

public abstract class AnimationBase extends PaywallBaseThree {
}
