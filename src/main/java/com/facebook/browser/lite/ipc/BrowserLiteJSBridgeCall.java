package com.facebook.browser.lite.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A call a page made through the browser's JavaScript bridge, carried between the browser and the
 * host process: the page's url, the call's name, its parameters and the id the page waits on for
 * the answer. Subclasses are the named calls; each reads the same fields in the order
 * writeToParcel writes them.
 */
public class BrowserLiteJSBridgeCall implements Parcelable {
    public final String url;
    public final String callName;
    public final Bundle params;
    public final String callbackId;

    public BrowserLiteJSBridgeCall(Parcel parcel) {
        this.url = parcel.readString();
        this.callName = parcel.readString();
        this.params = parcel.readBundle(getClass().getClassLoader());
        this.callbackId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeString(this.callName);
        parcel.writeBundle(this.params);
        parcel.writeString(this.callbackId);
    }
}
