/*
 * Object pool whose createItem supplies fresh PooledRect nodes.
 */
package app.video;

public final class RectPool extends ObjectPool {
    public RectPool(int size) {
        super(size);
    }

    public final PoolItem createItem() {
        return new PooledRect();
    }
}
