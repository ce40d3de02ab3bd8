package com.facebook.push.multiusermqtt.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told whether a publish reached the broker.
 */
public interface MultiuserMqttPublishListener extends IInterface {
    void onSuccess(long messageId) throws RemoteException;

    void onFailure() throws RemoteException;
}
