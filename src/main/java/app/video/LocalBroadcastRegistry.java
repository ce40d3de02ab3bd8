/*
 * Keeps one registry per process, built on first use with the injector's context. Each sent action
 * is posted to the main looper, where the registrations are walked and the listener each one has
 * mapped to that action is called.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Broadcasts within the app: an action sent is delivered on the main thread to the listener of
 * each registration for it.
 */
public final class LocalBroadcastRegistry implements BroadcastRegistry, ReceiverBuilderProvider {
    private static volatile LocalBroadcastRegistry instance;
    /**
     * Copy-on-write, so a delivery walks a snapshot: registrations added or removed during a walk
     * take effect only from the next broadcast.
     */
    final List<PageSubscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LocalBroadcastRegistry(Context context) {
        this.context = context;
    }

    public static LocalBroadcastRegistry getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (LocalBroadcastRegistry.class) {
                if (instance == null) {
                    // The context from the first caller's injector is kept for good; injectors
                    // passed in later do not change it.
                    instance = new LocalBroadcastRegistry(ContextProvider.getContext(injector));
                }
            }
        }
        return instance;
    }

    public static LocalBroadcastRegistry get(InjectorLike injector) {
        return getInstance(injector);
    }

    @Override
    public BroadcastReceiverBuilder newReceiverBuilder() {
        return new BroadcastReceiverBuilder(this);
    }

    @Override
    public void sendBroadcast(String action) {
        sendBroadcast(new Intent(action));
    }

    /** Sends the intent, with its extras, to the listeners of its action. */
    public void sendBroadcast(Intent intent) {
        String action = intent.getAction();
        // Posting makes delivery asynchronous even when called on the main thread, so
        // sendBroadcast returns before any listener runs.
        mainHandler.post(() -> {
            for (PageSubscription subscription : subscriptions) {
                BroadcastListener listener = subscription.listeners.get(action);
                if (listener != null) {
                    listener.onReceive(context, intent, subscription);
                }
            }
        });
    }
}
