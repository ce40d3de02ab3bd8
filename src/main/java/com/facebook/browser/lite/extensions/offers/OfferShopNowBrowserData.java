package com.facebook.browser.lite.extensions.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserExtensionsAndBugReportParcelableCreator;

/**
 * Shop-now offer data handed to the browser. No file reads a field of it, so it parcels to nothing.
 */
public final class OfferShopNowBrowserData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserExtensionsAndBugReportParcelableCreator(0);

    public OfferShopNowBrowserData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
