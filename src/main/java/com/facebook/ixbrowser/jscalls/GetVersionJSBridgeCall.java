/*
 * Lets the page's GetVersion bridge call be rebuilt from a Parcel. CREATOR is a
 * GetVersionJSBridgeCallCreator, and the constructor leaves all parcel reading to
 * BrowserLiteJSBridgeCall.
 */
package com.facebook.ixbrowser.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.GetVersionJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's GetVersion call through the JavaScript bridge.
 */
public final class GetVersionJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new GetVersionJSBridgeCallCreator();

    public GetVersionJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
