package app.video;

/**
 * A block descriptor registered with one more value of its block type besides layout and view
 * type.
 */
public abstract class ExtendedBlockDescriptor extends BlockDescriptor {
    public final int options;

    public ExtendedBlockDescriptor(int layoutId, int viewType, int options) {
        super(layoutId, viewType);
        this.options = options;
    }
}
