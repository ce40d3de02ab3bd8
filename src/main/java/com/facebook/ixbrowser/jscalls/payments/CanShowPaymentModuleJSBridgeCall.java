/*
 * Lets the page's CanShowPaymentModule bridge call be rebuilt from a Parcel. CREATOR is a
 * CanShowPaymentModuleJSBridgeCallCreator, and the constructor leaves all parcel reading to
 * BrowserLiteJSBridgeCall.
 */
package com.facebook.ixbrowser.jscalls.payments;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CanShowPaymentModuleJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's CanShowPaymentModule call through the JavaScript bridge.
 */
public final class CanShowPaymentModuleJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new CanShowPaymentModuleJSBridgeCallCreator();

    public CanShowPaymentModuleJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
