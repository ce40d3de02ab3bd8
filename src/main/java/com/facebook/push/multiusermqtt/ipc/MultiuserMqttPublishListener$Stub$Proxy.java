/*
 * Passes publish results to a client's listener through its binder. Both calls write the
 * descriptor as the interface token, then any argument, and send a one-way transaction with no
 * reply, recycling the Parcel afterwards.
 */
package com.facebook.push.multiusermqtt.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a client's publish listener through its binder: transaction 1 is success (message id),
 * 2 failure.
 */
public class MultiuserMqttPublishListener$Stub$Proxy implements MultiuserMqttPublishListener {
    public static final String DESCRIPTOR = "com.facebook.push.multiusermqtt.ipc.MultiuserMqttPublishListener";
    private final IBinder remote;

    public MultiuserMqttPublishListener$Stub$Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onSuccess(long messageId) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(messageId);
            // The message id goes as a long. Because the call is one-way, the caller never learns
            // whether the listener received it.
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public void onFailure() throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Failure carries no argument, so the interface token alone is sent.
            this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
