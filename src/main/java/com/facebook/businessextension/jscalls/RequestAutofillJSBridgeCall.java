/*
 * RequestAutofill bridge call that adds no state. The base constructor reads url, call name,
 * params and callback id in the order writeToParcel writes them.
 */
package com.facebook.businessextension.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.RequestAutofillJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's RequestAutofill call through the JavaScript bridge.
 */
public final class RequestAutofillJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new RequestAutofillJSBridgeCallCreator();

    public RequestAutofillJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
