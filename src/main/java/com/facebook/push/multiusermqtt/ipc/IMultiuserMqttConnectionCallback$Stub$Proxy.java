/*
 * Sends a client's connection callbacks across a process boundary by writing each call into a
 * Parcel and passing it to the client's binder. Each method writes the interface descriptor first
 * and then its arguments, and sends a one-way transaction. The receiving side must read the same
 * fields in the same order.
 */
package com.facebook.push.multiusermqtt.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a client's connection callback through its binder: transaction 1 is a connection state
 * change (user id, state ordinal), 2 a received message (user id, topic, payload).
 */
public class IMultiuserMqttConnectionCallback$Stub$Proxy implements IInterface {
    /**
     * Written as the interface token of every call, so the receiving side can check that the call
     * is meant for this interface.
     */
    public static final String DESCRIPTOR = "com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback";
    private final IBinder remote;

    public IMultiuserMqttConnectionCallback$Stub$Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public void onConnectionStateChanged(String userId, int state) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(userId);
            data.writeInt(state);
            // With FLAG_ONEWAY and a null reply, the call returns once the transaction is sent,
            // and no result or remote exception comes back.
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // recycle in finally returns the Parcel to the pool even when transact throws a
            // RemoteException.
            data.recycle();
        }
    }

    public void onMessage(String userId, String topic, byte[] payload) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(userId);
            data.writeString(topic);
            data.writeByteArray(payload);
            this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
