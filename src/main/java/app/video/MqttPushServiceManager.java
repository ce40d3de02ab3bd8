package app.video;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.multiusermqtt.MultiuserMqttService;

/**
 * Keeps the app's MQTT push service running: once started, the service is asked to connect again
 * on demand, on a wakeup and when the network comes back. Each action is logged.
 */
public final class MqttPushServiceManager {
    public final InjectorLike injector;
    public final FbNetworkManager connectivityChecker;
    private final Context context;
    private volatile boolean started;

    public MqttPushServiceManager(InjectorLike injector) {
        this.injector = injector;
        this.context = ContextProvider.getContext(injector);
        this.connectivityChecker = FbNetworkManager.getInstance(injector);
    }

    public static void logAction(MqttPushServiceManager manager, String action) {
        AndroidLogger.log("MqttPushServiceManager", action);
    }

    public static boolean isStarted(MqttPushServiceManager manager) {
        return manager.started;
    }

    public static void startService(MqttPushServiceManager manager) {
        manager.started = true;
        connect(manager, "startService", false);
    }

    /** Starts the push service with a connect request; force asks it to connect even if it is up. */
    public static void connect(MqttPushServiceManager manager, String reason, boolean force) {
        logAction(manager, "connect: " + reason);
        Intent intent = new Intent(manager.context, MultiuserMqttService.class);
        manager.context.startService(intent.putExtra("reason", reason).putExtra("force", force));
    }

    /** A wakeup of a started manager connects again. */
    public static void handleWakeup(MqttPushServiceManager manager, Intent intent) {
        if (manager.started) {
            connect(manager, "wakeup", false);
        }
    }

    /** The network came back: a started manager connects again. */
    public static void updateConnection(MqttPushServiceManager manager, boolean force) {
        if (manager.started) {
            connect(manager, "network", force);
        }
    }
}
