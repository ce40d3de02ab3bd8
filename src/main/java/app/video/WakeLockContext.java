/*
 * Resolves the WakeLockManager singleton and an Android Context from an injector, so
 * NnaServiceStarter can use the shared lock and start the service.
 */
package app.video;

import android.content.Context;

public final class WakeLockContext {
    public static final Class TAG = WakeLockContext.class;
    public final WakeLockManager wakeLockManager;
    public final Context context;

    public WakeLockContext(InjectorContext ctx) {
        WakeLockManager manager = WakeLockManager.getInstance(ctx);
        this.wakeLockManager = manager;
        Context context = ContextProvider.getContext(ctx);
        this.context = context;
    }
}
