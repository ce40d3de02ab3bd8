/*
 * Lets the page's GetEnvironment bridge call be rebuilt from a Parcel. CREATOR is a
 * GetEnvironmentJSBridgeCallCreator, and the constructor leaves all parcel reading to
 * BrowserLiteJSBridgeCall.
 */
package com.facebook.ixbrowser.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.GetEnvironmentJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's GetEnvironment call through the JavaScript bridge.
 */
public final class GetEnvironmentJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new GetEnvironmentJSBridgeCallCreator();

    public GetEnvironmentJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
