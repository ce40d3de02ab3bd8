/*
 * GetUserContext bridge call that adds nothing to the base. The base constructor reads url, call
 * name, params and callback id in the order the base writes them.
 */
package com.facebook.businessextension.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.GetUserContextJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's GetUserContext call through the JavaScript bridge.
 */
public final class GetUserContextJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new GetUserContextJSBridgeCallCreator();

    public GetUserContextJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
