/*
 * A parcelable proxy that carries a token and an extras bundle across processes, plus a host and
 * URL that stay local and are not parceled. postCall hands a call and its callback to the shared
 * BrowserCallbackClient instance as one event. dispatchCall posts a task to the current host.
 * Host, URL and extras are read and written under the instance lock.
 */
package com.facebook.browser.lite.bridge;

import app.video.BrowserCallbackClient;
import app.video.AutofillDialogHolder;
import app.video.BridgeDispatchTask;
import app.video.BridgeResultCallback;
import app.video.JsBridgeEvent;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCallback;
import com.facebook.redex.BrowserLiteParcelableCreator;

public class BrowserLiteJSBridgeProxy implements Parcelable {
    public static final Creator CREATOR = new BrowserLiteParcelableCreator(1);
    public final String token;
    private Bundle extras;
    private AutofillDialogHolder host;
    private String url;

    public static void postCall(BrowserLiteJSBridgeCall call, BrowserLiteJSBridgeCallback callback) {
        BrowserCallbackClient.post(BrowserCallbackClient.getInstance(), new JsBridgeEvent(call, callback));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Token goes first, then extras; the Parcel constructor must read them in this same order.
        dest.writeString(this.token);
        dest.writeBundle(this.extras);
    }

    public BrowserLiteJSBridgeProxy(Parcel in) {
        // Host and url are not restored here, so they stay null until setHost or setUrl is called.
        this.token = in.readString();
        this.extras = in.readBundle();
    }

    public BrowserLiteJSBridgeProxy(String token) {
        this.token = token;
    }

    public final Context getContext() {
        if (getHost() != null) {
            return getHost().getContext();
        }
        return null;
    }

    public final synchronized Bundle getExtras() {
        return this.extras;
    }

    public final synchronized AutofillDialogHolder getHost() {
        return this.host;
    }

    public final synchronized String getUrl() {
        return this.url;
    }

    public final void dispatchCall(BrowserLiteJSBridgeCall call, String url, BridgeResultCallback callback) {
        // Reading the host once into a local means the null check and the posted task use the same
        // host even if setHost runs meanwhile.
        AutofillDialogHolder host = getHost();
        if (host != null) {
            // With no host or no callback, the call is silently dropped.
            if (callback != null) {
                host.post(new BridgeDispatchTask(host, call, url, callback));
            }
        }
    }

    public final synchronized void setHost(AutofillDialogHolder host) {
        // setHost(null) clears the host but keeps the previous url.
        if (host != null) {
            this.url = host.getUrl();
        }
        this.host = host;
    }

    public final synchronized void setUrl(String url) {
        this.url = url;
    }
}
