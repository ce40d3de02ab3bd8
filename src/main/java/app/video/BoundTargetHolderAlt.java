/*
 * Same shape as BoundTargetHolder: a mutable BoundTarget slot, null when built without an
 * argument.
 */
package app.video;

public final class BoundTargetHolderAlt extends PaywallBaseThree {
    public BoundTarget target;

    public BoundTargetHolderAlt(final BoundTarget target) {
        this();
        this.target = target;
    }

    public BoundTargetHolderAlt() {
    }
}
