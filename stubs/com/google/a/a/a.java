package com.google.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stands in for the VR library's binder base (outside code): a local binder that answers for the
 * interface descriptor it is made with.
 */
public class a extends Binder implements IInterface {
    protected a(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
