/*
 * Abstract paywall base subtype that adds no members of its own.
 */
package app.video;

public abstract class BaseCtaObserver extends PaywallBaseThree {
}
