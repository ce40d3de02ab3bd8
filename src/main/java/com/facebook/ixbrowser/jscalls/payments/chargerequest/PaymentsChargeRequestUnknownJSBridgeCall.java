/*
 * Lets the page's PaymentsChargeRequestUnknown bridge call be rebuilt from a Parcel. CREATOR is a
 * PaymentsChargeRequestUnknownJSBridgeCallCreator, and the constructor leaves all parcel reading
 * to the BrowserLiteJSBridgeCall base.
 */
package com.facebook.ixbrowser.jscalls.payments.chargerequest;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentsChargeRequestUnknownJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's PaymentsChargeRequestUnknown call through the JavaScript bridge.
 */
public final class PaymentsChargeRequestUnknownJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new PaymentsChargeRequestUnknownJSBridgeCallCreator();

    public PaymentsChargeRequestUnknownJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
