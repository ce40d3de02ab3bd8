/*
 * Unpacks IPC calls on the IMultiuserMqttPushService interface and maps each transaction code to
 * work on the owning service's per-user MQTT connections. Every call carries a user id first, and
 * most look that id up in the service's connections map. When the id is missing they log and reply
 * with false, 0 or an empty string. The connect, reconnect and keep-alive codes first call
 * initConnection so that a host exists, then drive it, and disconnect tears a host down and
 * removes it. Listener and callback binders are turned into local objects or cross-process proxies
 * before use.
 */
package com.facebook.multiusermqtt;

import app.video.ComponentType;
import app.video.ConnectionTeardownTask;
import app.video.AndroidLogger;
import app.video.MqttConnection;
import app.video.MqttConnectionHost;
import app.video.MqttException;
import app.video.PublishListenerAdapter;
import app.video.QosConverter;
import app.video.StatsFormatter;
import app.video.SubscribeTask;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback$Stub$Proxy;
import com.facebook.push.multiusermqtt.ipc.MultiuserMqttPublishListener;
import com.facebook.push.multiusermqtt.ipc.MultiuserMqttPublishListener$Stub$Proxy;
import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeoutException;

public final class MultiuserMqttServiceBinder extends Binder implements IInterface {

    /**
     * Set only by the one-argument constructor; every transaction except the interface query
     * dereferences it, so a binder made with the no-argument constructor cannot serve them.
     */
    public MultiuserMqttService service;

    private static MultiuserMqttPublishListener asPublishListener(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder living in this process returns its own listener object; otherwise, or if that
        // object has another type, calls are forwarded through a proxy. A null binder gives null,
        // meaning no listener.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.push.multiusermqtt.ipc.MultiuserMqttPublishListener");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof MultiuserMqttPublishListener)) {
            return new MultiuserMqttPublishListener$Stub$Proxy(iBinder);
        }
        return (MultiuserMqttPublishListener) queryLocalInterface;
    }

    private void disconnect(String str) throws RemoteException {
        MqttConnectionHost mqttConnectionHost = (MqttConnectionHost) this.service.connections.get(str);
        // An unknown user only logs and returns, so disconnecting twice is harmless.
        if (mqttConnectionHost == null) {
            AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
            return;
        }
        this.service.connections.remove(str);
        Integer reason = ComponentType.DISCONNECT;
        ScheduledFuture scheduledFuture = mqttConnectionHost.scheduledFuture;
        // Cancelling with true interrupts the task if it is running, and the field is cleared so
        // the later check sees nothing pending.
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            mqttConnectionHost.scheduledFuture = null;
        }
        ((MqttConnection) mqttConnectionHost.mqttConnection).disconnect(reason);
        mqttConnectionHost.disconnected = true;
        // The field is read again after the connection's disconnect and cancelled if it is set, so
        // a task stored there at that point does not survive teardown.
        ScheduledFuture pendingFuture = mqttConnectionHost.scheduledFuture;
        if (pendingFuture != null) {
            pendingFuture.cancel(true);
            mqttConnectionHost.scheduledFuture = null;
        }
        // The teardown task runs later on the host's handler, after this method has returned to
        // the client.
        mqttConnectionHost.dependencies.handler.post(new ConnectionTeardownTask(mqttConnectionHost));
        // Drops the recorded subscriptions for this user id, so they are not kept after the
        // connection is gone.
        mqttConnectionHost.subscriptions.subscriptionsByUser.remove(mqttConnectionHost.userId);
    }

    private boolean publish(String str, String str2, byte[] bArr, long j, MultiuserMqttPublishListener multiuserMqttPublishListener, long j2, String str3) throws RemoteException {
        MqttConnectionHost mqttConnectionHost = (MqttConnectionHost) this.service.connections.get(str);
        // An unknown user gets false without an exception, which the client cannot tell apart from
        // a failed publish.
        if (mqttConnectionHost == null) {
            AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
            return false;
        }
        try {
            // Blocks the binder thread until publishAndWait finishes and returns its boolean. A
            // remote listener is wrapped together with the user id, and a missing one passes null.
            return ((MqttConnection) mqttConnectionHost.mqttConnection).publishAndWait(str2, bArr, j, multiuserMqttPublishListener != null ? new PublishListenerAdapter(mqttConnectionHost.userId, multiuserMqttPublishListener) : null, j2, str3);
        } catch (InterruptedException | MqttException | ExecutionException | TimeoutException e) {
            AndroidLogger.warnFormatted("MultiuserMqttService", e, "send/publish/exception; topic=%s", new Object[]{str2});
            throw new RemoteException(e.toString());
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z;
        String str;
        // Each code first checks the interface token, then reads its arguments in the exact order
        // the client wrote them, so reordering any read corrupts the rest. Every handled code
        // returns true, and unknown codes fall through to Binder's default handling.
        switch (i) {
            case 1:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                String callbackUserId = parcel.readString();
                IBinder callbackBinder = parcel.readStrongBinder();
                IMultiuserMqttConnectionCallback$Stub$Proxy callback;
                if (callbackBinder == null) {
                    callback = null;
                } else {
                    IInterface localCallback = callbackBinder.queryLocalInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback");
                    // A callback from this process is used directly, and any other binder is
                    // wrapped in a proxy; a null binder gives a null callback.
                    callback = localCallback != null && localCallback instanceof IMultiuserMqttConnectionCallback$Stub$Proxy
                            ? (IMultiuserMqttConnectionCallback$Stub$Proxy) localCallback
                            : new IMultiuserMqttConnectionCallback$Stub$Proxy(callbackBinder);
                }
                // Replaces any callback already stored for this user id. ConcurrentHashMap throws
                // NullPointerException if the user id or the callback is null.
                this.service.callbacks.put(callbackUserId, callback);
                parcel2.writeNoException();
                z = true;
                break;
            case 2:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                // Removing a user id with no stored callback changes nothing.
                this.service.callbacks.remove(parcel.readString());
                parcel2.writeNoException();
                z = true;
                break;
            case 3:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                String readString = parcel.readString();
                // Creates the host if it is missing, then connects it with the CONNECT reason. If
                // creation failed, the client still gets a normal reply and only a warning is
                // logged.
                MultiuserMqttService.initConnection(this.service, readString, parcel.readString());
                MqttConnectionHost mqttConnectionHost = (MqttConnectionHost) this.service.connections.get(readString);
                if (mqttConnectionHost != null) {
                    mqttConnectionHost.connect(ComponentType.CONNECT);
                    parcel2.writeNoException();
                    z = true;
                    break;
                } else {
                    AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
                    parcel2.writeNoException();
                    z = true;
                    break;
                }
            case 4:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                String disconnectUserId = parcel.readString();
                // The second string is read only to move past it; disconnect uses the user id
                // alone.
                parcel.readString();
                disconnect(disconnectUserId);
                parcel2.writeNoException();
                z = true;
                break;
            case 5:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                // An existing host is torn down first, so the reconnect always builds a fresh host
                // from the newly supplied viewer context.
                if (this.service.connections.get(readString2) != null) {
                    AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
                    try {
                        disconnect(readString2);
                    } catch (RemoteException e) {
                        // A failed teardown is only logged, and a new host is still created and
                        // connected with the RECONNECT reason.
                        AndroidLogger.warnFormatted("MultiuserMqttService", e, "reconnect exception", new Object[]{e});
                    }
                }
                MultiuserMqttService.initConnection(this.service, readString2, readString3);
                MqttConnectionHost mqttConnectionHost2 = (MqttConnectionHost) this.service.connections.get(readString2);
                if (mqttConnectionHost2 != null) {
                    mqttConnectionHost2.connect(ComponentType.RECONNECT);
                    parcel2.writeNoException();
                    z = true;
                    break;
                } else {
                    AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
                    parcel2.writeNoException();
                    z = true;
                    break;
                }
            case 6:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                MqttConnectionHost mqttConnectionHost3 = (MqttConnectionHost) this.service.connections.get(parcel.readString());
                if (mqttConnectionHost3 != null) {
                    z = ((MqttConnection) mqttConnectionHost3.mqttConnection).isConnected();
                } else {
                    AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
                    z = false;
                }
                parcel2.writeNoException();
                // The reply is one int: 1 if connected, and 0 otherwise, including when the user
                // is unknown.
                parcel2.writeInt(z ? 1 : 0);
                // z is reused: after the reply is written it becomes the onTransact result, true
                // for every handled code.
                z = true;
                break;
            case 7:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                MqttConnectionHost mqttConnectionHost4 = (MqttConnectionHost) this.service.connections.get(parcel.readString());
                if (mqttConnectionHost4 != null) {
                    z = ((MqttConnection) mqttConnectionHost4.mqttConnection).isConnecting();
                } else {
                    AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
                    z = false;
                }
                parcel2.writeNoException();
                // Same reply encoding as the connected query, here reporting whether a connect is
                // in progress.
                parcel2.writeInt(z ? 1 : 0);
                z = true;
                break;
            case 8:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                long readLong = parcel.readLong();
                // Keep-alive also creates the host if it is missing, though it never calls
                // connect. The long read above goes straight to checkKeepAlive.
                MultiuserMqttService.initConnection(this.service, readString4, readString5);
                MqttConnectionHost mqttConnectionHost5 = (MqttConnectionHost) this.service.connections.get(readString4);
                if (mqttConnectionHost5 != null) {
                    z = ((MqttConnection) mqttConnectionHost5.mqttConnection).checkKeepAlive(readLong);
                } else {
                    AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
                    z = false;
                }
                parcel2.writeNoException();
                parcel2.writeInt(z ? 1 : 0);
                z = true;
                break;
            case 9:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                String readString6 = parcel.readString();
                ArrayList createTypedArrayList = parcel.createTypedArrayList(SubscribeTopic.CREATOR);
                // Subscribing is queued on the service's main-looper handler. The reply carries
                // only Handler.post's result, meaning whether the task was queued, not whether the
                // subscribe succeeded.
                z = this.service.handler.post(new SubscribeTask(this, createTypedArrayList, readString6));
                parcel2.writeNoException();
                parcel2.writeInt(z ? 1 : 0);
                z = true;
                break;
            case 10:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                byte[] createByteArray = parcel.createByteArray();
                int readInt = parcel.readInt();
                MultiuserMqttPublishListener asPublishListener = asPublishListener(parcel.readStrongBinder());
                MqttConnectionHost mqttConnectionHost6 = (MqttConnectionHost) this.service.connections.get(readString7);
                int sendResult;
                if (mqttConnectionHost6 != null) {
                    try {
                        // The int QoS value is converted before sending, and sendMessage's int
                        // result is returned unchanged; an unknown user gets 0.
                        sendResult = ((MqttConnection) mqttConnectionHost6.mqttConnection).sendMessage(readString8, createByteArray, QosConverter.fromValue(readInt), asPublishListener != null ? new PublishListenerAdapter(mqttConnectionHost6.userId, asPublishListener) : null);
                    } catch (MqttException e2) {
                        // Only MqttException is converted here; other runtime exceptions from
                        // sendMessage are not caught by this case.
                        throw new RemoteException(e2.toString());
                    }
                } else {
                    AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
                    sendResult = 0;
                }
                parcel2.writeNoException();
                parcel2.writeInt(sendResult);
                z = true;
                break;
            case 11:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                byte[] createByteArray2 = parcel.createByteArray();
                long readLong2 = parcel.readLong();
                MultiuserMqttPublishListener asPublishListener2 = asPublishListener(parcel.readStrongBinder());
                long readLong3 = parcel.readLong();
                try {
                    // Code 12 without the trailing string, so publish gets null for it. Any
                    // exception, including the RemoteException that publish throws itself, is
                    // wrapped again using its text.
                    z = publish(readString9, readString10, createByteArray2, readLong2, asPublishListener2, readLong3, null);
                } catch (Exception e3) {
                    throw new RemoteException(e3.toString());
                }
                parcel2.writeNoException();
                parcel2.writeInt(z ? 1 : 0);
                z = true;
                break;
            case 12:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                // Java evaluates arguments left to right, which keeps the reads in wire order:
                // user id, topic, payload, long, listener, long, string.
                z = publish(parcel.readString(), parcel.readString(), parcel.createByteArray(), parcel.readLong(), asPublishListener(parcel.readStrongBinder()), parcel.readLong(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(z ? 1 : 0);
                z = true;
                break;
            case 13:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                MqttConnectionHost mqttConnectionHost7 = (MqttConnectionHost) this.service.connections.get(parcel.readString());
                if (mqttConnectionHost7 != null) {
                    // The reply is the state enum's name, and an unknown user gets an empty string
                    // instead.
                    str = ((MqttConnection) mqttConnectionHost7.mqttConnection).getConnectionState().name();
                } else {
                    AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
                    str = "";
                }
                parcel2.writeNoException();
                parcel2.writeString(str);
                z = true;
                break;
            case 14:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                MqttConnectionHost mqttConnectionHost8 = (MqttConnectionHost) this.service.connections.get(parcel.readString());
                if (mqttConnectionHost8 != null) {
                    try {
                        str = mqttConnectionHost8.getHealthStats();
                    } catch (Throwable th) {
                        // Any failure while building the stats, errors included, is sent back as
                        // its text instead of failing the call.
                        str = th.toString();
                    }
                } else {
                    AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
                    str = "";
                }
                parcel2.writeNoException();
                parcel2.writeString(str);
                z = true;
                break;
            case 15:
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                MqttConnectionHost mqttConnectionHost9 = (MqttConnectionHost) this.service.connections.get(parcel.readString());
                if (mqttConnectionHost9 != null) {
                    // Formats what the counters' snapshot call returns into the reply string.
                    str = StatsFormatter.format(mqttConnectionHost9.stats.counters.snapshot());
                } else {
                    AndroidLogger.warn("MultiuserMqttService", "Cannot find connection for user");
                    str = "";
                }
                parcel2.writeNoException();
                parcel2.writeString(str);
                z = true;
                break;
            case IBinder.INTERFACE_TRANSACTION:
                // Answers the standard interface-descriptor query with the same token the other
                // codes enforce, and skips the token check.
                parcel2.writeString("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                z = true;
                break;
            default:
                z = super.onTransact(i, parcel, parcel2, i2);
                break;
        }
        return z;
    }

    public MultiuserMqttServiceBinder() {
        // Registers this object as the local implementation, so callers in the same process get it
        // back from queryLocalInterface instead of a proxy.
        attachInterface(this, "com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
    }

    public MultiuserMqttServiceBinder(MultiuserMqttService service) {
        this();
        this.service = service;
    }
}
