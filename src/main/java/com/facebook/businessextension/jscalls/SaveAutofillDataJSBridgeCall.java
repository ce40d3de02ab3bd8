/*
 * SaveAutofillData bridge call with no fields of its own. Both reading and writing are inherited
 * from BrowserLiteJSBridgeCall, which keeps the four shared fields in one fixed order.
 */
package com.facebook.businessextension.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.SaveAutofillDataJSBridgeCallCreator;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * The page's SaveAutofillData call through the JavaScript bridge.
 */
public final class SaveAutofillDataJSBridgeCall extends BrowserLiteJSBridgeCall {
    public static final Parcelable.Creator CREATOR = new SaveAutofillDataJSBridgeCallCreator();

    public SaveAutofillDataJSBridgeCall(Parcel parcel) {
        super(parcel);
    }
}
