/*
 * GetNonce bridge call with no fields of its own. Its creator builds it from a parcel, and the
 * base class reads the url, call name, params and callback id.
 */
package com.facebook.businessextension.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.GetNonceJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's GetNonce call through the JavaScript bridge.
 */
public final class GetNonceJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new GetNonceJSBridgeCallCreator();

    public GetNonceJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
