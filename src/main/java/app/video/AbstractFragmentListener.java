/*
 * Empty abstract subtype of PaywallBaseTwo that declares no members of its own.
 */
package app.video;

public abstract class AbstractFragmentListener extends PaywallBaseTwo {
}
