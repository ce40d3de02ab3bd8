/*
 * Event subscriber base holding two fixed flags; the no-argument constructor sets flag1 false and
 * flag2 true.
 */
package app.video;

public abstract class DualFlagBase extends EventSubscriber {
    public final boolean flag1;
    public final boolean flag2;

    public DualFlagBase() {
        this(false, true);
    }

    public DualFlagBase(boolean flag1, boolean flag2) {
        this.flag1 = flag1;
        this.flag2 = flag2;
    }
}
