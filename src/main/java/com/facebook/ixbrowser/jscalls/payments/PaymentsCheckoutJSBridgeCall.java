/*
 * Lets the page's PaymentsCheckout bridge call be rebuilt from a Parcel. CREATOR is a
 * PaymentsCheckoutJSBridgeCallCreator, and the constructor leaves all parcel reading to
 * BrowserLiteJSBridgeCall.
 */
package com.facebook.ixbrowser.jscalls.payments;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentsCheckoutJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's PaymentsCheckout call through the JavaScript bridge.
 */
public final class PaymentsCheckoutJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new PaymentsCheckoutJSBridgeCallCreator();

    public PaymentsCheckoutJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
