/*
 * Lets the page's PaymentsChargeRequestError bridge call be rebuilt from a Parcel. CREATOR is a
 * PaymentsChargeRequestErrorJSBridgeCallCreator, and the constructor leaves all parcel reading to
 * the BrowserLiteJSBridgeCall base.
 */
package com.facebook.ixbrowser.jscalls.payments.chargerequest;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentsChargeRequestErrorJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's PaymentsChargeRequestError call through the JavaScript bridge.
 */
public final class PaymentsChargeRequestErrorJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new PaymentsChargeRequestErrorJSBridgeCallCreator();

    public PaymentsChargeRequestErrorJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
