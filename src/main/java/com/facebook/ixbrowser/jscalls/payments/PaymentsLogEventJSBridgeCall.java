/*
 * Lets the page's PaymentsLogEvent bridge call be rebuilt from a Parcel. CREATOR is a
 * PaymentsLogEventJSBridgeCallCreator, and the constructor leaves all parcel reading to
 * BrowserLiteJSBridgeCall.
 */
package com.facebook.ixbrowser.jscalls.payments;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentsLogEventJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's PaymentsLogEvent call through the JavaScript bridge.
 */
public final class PaymentsLogEventJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new PaymentsLogEventJSBridgeCallCreator();

    public PaymentsLogEventJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
