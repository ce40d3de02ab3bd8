package app.video;

import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

import java.util.List;
import java.util.Map;

/**
 * The browser's client of the main process's callback service: events go to it over the
 * service's binder (callbackProxy). While the service is being bound (serviceConnection set, no
 * proxy yet) they wait in pendingCallbacks; with no connection at all they are dropped.
 * CallbackServiceReleaser tears the connection down.
 */
public final class BrowserCallbackClient {
    private static BrowserCallbackClient instance;

    public int refCount;
    public ServiceConnection serviceConnection;
    public IBinder boundService;
    public BrowserLiteCallback$Stub$Proxy callbackProxy;
    public HandlerThread handlerThread;
    public List pendingCallbacks;

    public static synchronized BrowserCallbackClient getInstance() {
        if (instance == null) {
            instance = new BrowserCallbackClient();
        }
        return instance;
    }

    /** Sends the event now on the calling thread. */
    public static void sendCallback(BrowserCallbackClient logger, BrowserLiteCallbacker callback) {
        BrowserLiteCallback$Stub$Proxy proxy = logger.callbackProxy;
        if (proxy == null) {
            if (logger.pendingCallbacks != null) {
                logger.pendingCallbacks.add(callback);
            }
            return;
        }
        try {
            callback.dispatch(proxy);
        } catch (Exception e) {
            callback.recordFailure(e);
        }
    }

    /** Sends the event on the connection's thread, or now when there is none. */
    public static void post(final BrowserCallbackClient logger, final BrowserLiteCallbacker callback) {
        HandlerThread thread = logger.handlerThread;
        if (thread == null) {
            sendCallback(logger, callback);
            return;
        }
        new Handler(thread.getLooper()).post(() -> sendCallback(logger, callback));
    }

    public final void logEvent(String name, Map params) {
        logEventWithSession(name, params, null);
    }

    public final void logEventWithSession(String name, Map params, Bundle session) {
        post(this, new CustomEventCallback(name, params, session));
    }

    /** The page's url goes with the event's params. */
    public final void logEventWithHost(String name, Map params, String url) {
        params.put("url", url);
        logEvent(name, params);
    }

    public final void logExtras(Map params, Bundle extras) {
        post(this, new ExtrasCallback(params, extras));
    }
}
