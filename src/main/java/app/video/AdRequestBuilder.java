/*
 * Input for ListItemElement that passes the type and payload up to TypedBlock. It also carries the
 * Context used to load the label string, the enabled flag and a position.
 */
package app.video;

import android.content.Context;

public final class AdRequestBuilder extends TypedBlock {
    public final Context context;
    /**
     * count is the only field the constructor does not set, so it stays 0 unless it is assigned
     * before ListItemElement copies it.
     */
    public int count;
    public final boolean enabled;
    public final int position;

    public AdRequestBuilder(
            final int type,
            final Context context,
            final Object payload,
            final boolean enabled,
            final int position) {

        super(type, payload);
        this.context = context;
        this.position = position;
        this.enabled = enabled;
    }
}
