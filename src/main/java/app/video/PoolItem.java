package app.video;

/** An object that an ObjectPool keeps for reuse, linked to the next free one. */
public interface PoolItem {
    /** Readies the item for its next user. */
    void clear();

    /** Lets go of what the item held when it goes back to the pool. */
    void recycle();

    Object getNext();

    void setNext(Object next);
}
