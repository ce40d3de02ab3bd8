/*
 * Record of one deferred pager bind: the item position, the container to bind into, and an extra
 * payload.
 */
package app.video;

import android.view.ViewGroup;

public final class PendingPagerUpdate {
    public final ViewGroup container;
    public final int position;
    public final Object payload;

    public PendingPagerUpdate(final int position, final ViewGroup container, final Object payload) {
        this.position = position;
        this.container = container;
        this.payload = payload;
    }
}
