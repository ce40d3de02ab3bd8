package com.facebook.browser.lite.extensions.instantexperiences;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.redex.BrowserLiteParcelableCreator;

/**
 * The JavaScript bridge of instant experiences; it parcels as the browser's bridge does.
 */
public final class InstantExperiencesJSBridgeProxy extends BrowserLiteJSBridgeProxy {
    public static final Parcelable.Creator CREATOR = new BrowserLiteParcelableCreator(4);

    public InstantExperiencesJSBridgeProxy(Parcel in) {
        super(in);
    }
}
