/*
 * Lets the page's RequestCloseBrowser bridge call be rebuilt from a Parcel. CREATOR is a
 * RequestCloseBrowserJSBridgeCallCreator, and the constructor leaves all parcel reading to
 * BrowserLiteJSBridgeCall.
 */
package com.facebook.ixbrowser.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.RequestCloseBrowserJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's RequestCloseBrowser call through the JavaScript bridge.
 */
public final class RequestCloseBrowserJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new RequestCloseBrowserJSBridgeCallCreator();

    public RequestCloseBrowserJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
