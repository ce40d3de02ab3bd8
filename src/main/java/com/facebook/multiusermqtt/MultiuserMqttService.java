/*
 * Runs an Android bound service that keeps one MQTT connection per user id, each built on demand
 * from a viewer context passed in as JSON text. Clients reach it through the binder created in the
 * constructor. That binder calls initConnection, reads and removes entries in connections, and
 * stores the clients' callbacks in callbacks. onCreate must run before any connection is made,
 * because it sets the handler and the provider that initConnection and the binder depend on. dump
 * prints each live connection's state for diagnostics.
 */
package com.facebook.multiusermqtt;

import app.video.AndroidLogger;
import app.video.MqttConnection;
import app.video.MqttConnectionHost;
import app.video.ServiceConnectionCallback;
import app.video.ServiceLocator;
import app.video.StringUtils;
import app.video.ViewerContextCodec;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.IBinder;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextDeserializer;
import com.fasterxml.jackson.core.JsonParser;
import com.facebook.inject.APAProviderShape0S0000000;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MultiuserMqttService extends Service {

    /** Connection callbacks registered by clients, keyed by user id. */
    public final Map callbacks;
    /** Active MQTT connections, keyed by user id. */
    public final ConcurrentHashMap connections;

    /**
     * Main-looper handler set in onCreate; the binder posts subscribe work to it, so that work
     * runs on the main thread.
     */
    public Handler handler;
    /**
     * Stays null until onCreate runs, and while it is null initConnection logs an error instead of
     * creating a connection.
     */
    public APAProviderShape0S0000000 userMqttConnectionProvider;

    private final ViewerContextCodec viewerContextCodec;
    private final MultiuserMqttServiceBinder binder;

    public MultiuserMqttService() {
        this.callbacks = new ConcurrentHashMap();
        this.connections = new ConcurrentHashMap();
        this.viewerContextCodec = new ViewerContextCodec();
        // The binder keeps a reference back to this service to reach its maps, its handler and
        // initConnection.
        this.binder = new MultiuserMqttServiceBinder(this);
    }

    /** Creates a connection for the user unless one already exists. */
    public static void initConnection(MultiuserMqttService multiuserMqttService, String str, String str2) {
        String str3;
        // Does nothing when the user already has a connection, so repeated connect or keep-alive
        // calls reuse the existing host and ignore the new viewer context.
        if (multiuserMqttService.connections.get(str) == null) {
            ViewerContextCodec viewerContextCodec = multiuserMqttService.viewerContextCodec;
            ViewerContext viewerContext = null;
            // Any parse failure is logged and leaves viewerContext null, and the branch below
            // turns that into an error log rather than an exception for the caller.
            try {
                JsonParser createParser = viewerContextCodec.jsonFactory.createParser(str2);
                viewerContext = (ViewerContext) new ViewerContextDeserializer().deserialize(createParser, null);
            } catch (Exception e) {
                AndroidLogger.warnException("VCUtils", e, "decodeViewerContext: failure");
            }
            if (viewerContext == null) {
                str3 = "Cannot init connection for user, unable to decode VC";
            } else if (multiuserMqttService.userMqttConnectionProvider != null) {
                // The host is only stored here; it is not connected, which is left to the binder's
                // caller.
                multiuserMqttService.connections.put(str, new MqttConnectionHost(multiuserMqttService.userMqttConnectionProvider, str, viewerContext, new ServiceConnectionCallback(multiuserMqttService)));
                return;
            } else {
                str3 = "mUserMqttConnectionProvider is null";
            }
            // Both failure paths end here with no entry added, so the caller's next lookup for
            // this user finds nothing.
            AndroidLogger.error("MultiuserMqttService", str3);
        }
    }

    @Override
    public final void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        printWriter.println("[ MultiuserMqttService ]");
        // The iterator over a ConcurrentHashMap is weakly consistent, so connections added or
        // removed during the dump may or may not be printed.
        Iterator it = this.connections.values().iterator();
        while (true) {
            if (it.hasNext()) {
                MqttConnectionHost userMqttConnection = (MqttConnectionHost) it.next();
                printWriter.println("[ UserMqttConnection ]");
                printWriter.println(StringUtils.concat("userId=", userMqttConnection.userId));
                printWriter.println(StringUtils.concat("connection state= ", ((MqttConnection) userMqttConnection.mqttConnection).getConnectionState().name()));
                long networkChangedTime = ((MqttConnection) userMqttConnection.mqttConnection).networkChangedTime;
                // A time of zero or less is printed as the raw number instead of a date; for
                // example, 0 prints networkChangedTime=0.
                printWriter.println(StringUtils.concat("networkChangedTime=", networkChangedTime > 0 ? new Date(networkChangedTime).toString() : String.valueOf(networkChangedTime)));
                printWriter.println("subscribedTopics=" + String.valueOf(((MqttConnection) userMqttConnection.mqttConnection).getSubscribedTopics()));
                // Detailed connection state and health stats are printed only when the host's
                // config has health enabled.
                if (userMqttConnection.dependencies.config.healthEnabled) {
                    ((MqttConnection) userMqttConnection.mqttConnection).dumpState(printWriter);
                    printWriter.println("[ MqttHealthStats ]");
                    printWriter.println(userMqttConnection.getHealthStats());
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.handler = new Handler(Looper.getMainLooper());
        this.userMqttConnectionProvider = new APAProviderShape0S0000000(serviceLocator, 1333);
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        // 1 is Service.START_STICKY, so the system restarts the service after killing it; the
        // intent itself is ignored.
        return 1;
    }
}
