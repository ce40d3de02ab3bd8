package app.video;

import android.content.Context;

/**
 * What the thread tile bitmap jobs draw with: the context their dip sizes are measured in and
 * the app's bitmap factory.
 */
public final class BitmapFactoryContext {
    public final Context context;
    public final BitmapPool bitmapPool;

    public BitmapFactoryContext(Context context) {
        this.context = context;
        this.bitmapPool = BitmapPoolFactory.get(ServiceLocator.get(context));
    }
}
