package app.video;

/**
 * The block manager's listener on the rich-document bus.
 */
public final class DefaultBlockListener extends BlockListener {
    public final BlockManager owner;

    public DefaultBlockListener(BlockManager blockManager) {
        this.owner = blockManager;
    }
}
