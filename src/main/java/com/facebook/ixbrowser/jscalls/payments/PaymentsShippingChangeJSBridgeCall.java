/*
 * Lets the page's PaymentsShippingChange bridge call be rebuilt from a Parcel. CREATOR is a
 * PaymentsShippingChangeJSBridgeCallCreator, and the constructor leaves all parcel reading to
 * BrowserLiteJSBridgeCall.
 */
package com.facebook.ixbrowser.jscalls.payments;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentsShippingChangeJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's PaymentsShippingChange call through the JavaScript bridge.
 */
public final class PaymentsShippingChangeJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new PaymentsShippingChangeJSBridgeCallCreator();

    public PaymentsShippingChangeJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
