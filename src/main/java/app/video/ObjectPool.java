package app.video;

/**
 * Keeps up to size released items for reuse, so that hot paths make no garbage. acquire() hands
 * out a kept item, or a new one when none is kept.
 */
public abstract class ObjectPool {
    private final int size;
    private PoolItem free;
    private int freeCount;

    public ObjectPool(int size) {
        this.size = size;
    }

    public abstract PoolItem createItem();

    public synchronized Object acquire() {
        PoolItem item = this.free;
        if (item == null) {
            return createItem();
        }
        this.free = (PoolItem) item.getNext();
        this.freeCount--;
        item.setNext(null);
        item.clear();
        return item;
    }

    /** Keeps the item unless the pool is full. */
    public synchronized void release(Object object) {
        PoolItem item = (PoolItem) object;
        item.recycle();
        if (this.freeCount < this.size) {
            item.setNext(this.free);
            this.free = item;
            this.freeCount++;
        }
    }
}
