/*
 * When run, releases one reference on the shared callback client, and when the count reaches zero,
 * unbinds the service connection (if a service is bound), stops the handler thread and clears the
 * connection state.
 */
package app.video;

import android.content.Context;
import android.content.ServiceConnection;

public final class CallbackServiceReleaser implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.browser.lite.callback.BrowserLiteCallbacker$2";

    public final BrowserCallbackClient logger;
    public final Context context;

    public CallbackServiceReleaser(BrowserCallbackClient logger, Context context) {
        this.logger = logger;
        this.context = context;
    }

    @Override
    public final void run() {
        BrowserCallbackClient browserCallbackClient = this.logger;

        // The count is decremented before the check, so with two holders the first run leaves 1
        // and does nothing, and the second run reaches 0 and tears down.
        int intValue = --browserCallbackClient.refCount;
        if (intValue == 0) {
            ServiceConnection serviceConnection = browserCallbackClient.serviceConnection;
            // Teardown sets the connection to null, so a null connection here means there is
            // nothing left to release.
            if (serviceConnection != null) {
                // Unbinding is skipped while no service object has been received yet.
                if (browserCallbackClient.boundService != null) {
                    context.unbindService(serviceConnection);
                }
                browserCallbackClient.handlerThread.quit();
                browserCallbackClient.serviceConnection = null;
                browserCallbackClient.boundService = null;
                browserCallbackClient.handlerThread = null;
                browserCallbackClient.pendingCallbacks = null;
            }
        }
    }
}
