/*
 * Lets the page's PaymentsChargeRequestSuccess bridge call be rebuilt from a Parcel. CREATOR is a
 * PaymentsChargeRequestSuccessJSBridgeCallCreator, and the constructor leaves all parcel reading
 * to the BrowserLiteJSBridgeCall base.
 */
package com.facebook.ixbrowser.jscalls.payments.chargerequest;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentsChargeRequestSuccessJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's PaymentsChargeRequestSuccess call through the JavaScript bridge.
 */
public final class PaymentsChargeRequestSuccessJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new PaymentsChargeRequestSuccessJSBridgeCallCreator();

    public PaymentsChargeRequestSuccessJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
