/*
 * Lets the page's CanMakePayment bridge call be rebuilt from a Parcel. CREATOR is a
 * CanMakePaymentJSBridgeCallCreator, and the constructor leaves all parcel reading to
 * BrowserLiteJSBridgeCall.
 */
package com.facebook.ixbrowser.jscalls.payments;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CanMakePaymentJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's CanMakePayment call through the JavaScript bridge.
 */
public final class CanMakePaymentJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new CanMakePaymentJSBridgeCallCreator();

    public CanMakePaymentJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
