/*
 * Steps through an array in index order, and rejects remove.
 */
package app.video;

import java.util.Iterator;

public final class ArrayIterator implements Iterator {
    private final Object[] items;
    private int length;
    private int position;

    public ArrayIterator(Object[] items) {
        this.items = items;
        // The length is taken once here, and the array is stored without copying, so element
        // writes made later are visible but the range stays fixed.
        this.length = items.length;
    }

    @Override
    public final boolean hasNext() {
        return position < length;
    }

    @Override
    public final Object next() {
        return items[position++];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
