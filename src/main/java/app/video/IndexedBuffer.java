/*
 * Allocates parallel value and hash arrays of one fixed capacity and starts empty.
 */
package app.video;

public final class IndexedBuffer {
    public int[] hashes;
    public int size;
    public Object[] values;

    public IndexedBuffer(int i) {
        // Zero or negative capacity throws IllegalArgumentException.
        if (i <= 0) {
            throw new IllegalArgumentException("Non-positive capacity not allowed");
        }
        this.values = new Object[i];
        this.hashes = new int[i];
        this.size = 0;
    }
}
