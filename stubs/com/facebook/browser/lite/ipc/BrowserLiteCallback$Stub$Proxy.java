package com.facebook.browser.lite.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the generated binder proxy of BrowserLiteCallback, the main process's service the
 * browser reports to (not part of this project). Each call writes the interface token and its
 * arguments and runs one synchronous transaction on the service's binder.
 */
public class BrowserLiteCallback$Stub$Proxy {
    public final IBinder remote;

    public BrowserLiteCallback$Stub$Proxy(IBinder remote) {
        this.remote = remote;
    }

    public void sendLongs(long[] values) throws RemoteException {
        Parcel data = start();
        data.writeLongArray(values);
        finish(1, data);
    }

    public void onOfferClicked(String offerViewId, String shareId, String adId, String adImpressionToken, String sessionId) throws RemoteException {
        Parcel data = start();
        data.writeString(offerViewId);
        data.writeString(shareId);
        data.writeString(adId);
        data.writeString(adImpressionToken);
        data.writeString(sessionId);
        finish(3, data);
    }

    private static Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
        return data;
    }

    private void finish(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
