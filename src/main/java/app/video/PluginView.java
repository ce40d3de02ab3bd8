/*
 * A media view that creates a fresh DefaultPlaybackSpec in its three-argument constructor; the
 * other two constructors chain to it with a null attribute set and 0.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

public class PluginView extends BaseMediaView {
    public DefaultPlaybackSpec state;

    public PluginView(final Context context) {
        this(context, null);
    }

    public PluginView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }

    public PluginView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.state = new DefaultPlaybackSpec();
    }
}
