package app.video;

import android.content.Context;
import android.content.ServiceConnection;

public final class CallbackServiceReleaser implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.browser.lite.callback.BrowserLiteCallbacker$2";

    public final AnalyticsLogger5 logger;
    public final Context context;

    public CallbackServiceReleaser(AnalyticsLogger5 logger, Context context) {
        this.logger = logger;
        this.context = context;
    }

    @Override
    public final void run() {
        AnalyticsLogger5 analyticsLogger5 = this.logger;

        // Reference count: only the release that brings it to zero tears down the connection;
        // earlier releases just decrement.
        int intValue = --analyticsLogger5.refCount;
        if (intValue == 0) {
            ServiceConnection serviceConnection = analyticsLogger5.serviceConnection;
            if (serviceConnection != null) {
                // Unbind only if a service is actually bound; the handler thread is quit and every
                // field cleared either way.
                if (analyticsLogger5.boundService != null) {
                    context.unbindService(serviceConnection);
                }
                analyticsLogger5.handlerThread.quit();
                analyticsLogger5.serviceConnection = null;
                analyticsLogger5.boundService = null;
                analyticsLogger5.handlerThread = null;
                analyticsLogger5.pendingCallbacks = null;
            }
        }
    }
}
