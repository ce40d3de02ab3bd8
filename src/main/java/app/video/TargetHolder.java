/*
 * A mutable holder for one HeldTarget, null when built without an argument.
 */
package app.video;

public final class TargetHolder extends PaywallBaseThree {
    public HeldTarget target;

    public TargetHolder(final HeldTarget target) {
        this();
        this.target = target;
    }

    public TargetHolder() {
    }
}
