/*
 * Init bridge call with no fields of its own. Its creator builds it from a parcel, and the base
 * class reads the shared four fields.
 */
package com.facebook.businessextension.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.InitJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's Init call through the JavaScript bridge.
 */
public final class InitJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new InitJSBridgeCallCreator();

    public InitJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
