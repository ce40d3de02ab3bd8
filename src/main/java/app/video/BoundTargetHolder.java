/*
 * A holder for one BoundTarget that can be replaced at any time; the no-argument form leaves the
 * target null.
 */
package app.video;

public final class BoundTargetHolder extends PaywallBaseThree {
    public BoundTarget target;

    public BoundTargetHolder(final BoundTarget target) {
        this();
        this.target = target;
    }

    public BoundTargetHolder() {
    }
}
