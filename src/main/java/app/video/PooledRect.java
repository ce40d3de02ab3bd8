/*
 * Pool node holding a reusable Rect plus a next link; clear and recycle are empty, so bounds keeps
 * its old values until it is overwritten.
 */
package app.video;

import android.graphics.Rect;

public final class PooledRect implements PoolItem {
    public PooledRect next;
    public final Rect bounds = new Rect();

    public final void clear() {}

    public final Object getNext() {
        return next;
    }

    public final void recycle() {}

    public final void setNext(Object next) {
        this.next = (PooledRect) next;
    }
}
