/*
 * Abstract PaywallBaseThree subclass with no members, extended by PagerScrollCallback and
 * RevealDragCallback.
 */
package app.video;

public abstract class BaseDragCallback extends PaywallBaseThree {
}
