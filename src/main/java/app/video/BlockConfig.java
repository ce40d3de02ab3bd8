package app.video;

import android.content.Context;

/**
 * The article's registration-wall handler: the context and the holder of the list it shows the
 * wall in.
 */
public final class BlockConfig {
    public Context context;
    public Object dataSourceHolder;
}
