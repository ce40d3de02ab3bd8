package com.facebook.browser.lite.extensions.instantexperiences;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.redex.PCreatorEBaseShape14S0000000_14;

/**
 * The JavaScript bridge of instant experiences; it parcels as the browser's bridge does.
 */
public final class InstantExperiencesJSBridgeProxy extends BrowserLiteJSBridgeProxy {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape14S0000000_14(4);

    public InstantExperiencesJSBridgeProxy(Parcel in) {
        super(in);
    }
}
