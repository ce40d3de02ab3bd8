/*
 * HideAutofillBar bridge call with no extra state. Parceling is left entirely to
 * BrowserLiteJSBridgeCall, so it carries the same four fields in the same order.
 */
package com.facebook.businessextension.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.HideAutofillBarJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's HideAutofillBar call through the JavaScript bridge.
 */
public final class HideAutofillBarJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new HideAutofillBarJSBridgeCallCreator();

    public HideAutofillBarJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
