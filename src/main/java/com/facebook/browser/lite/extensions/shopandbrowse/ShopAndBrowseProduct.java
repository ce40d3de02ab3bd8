package com.facebook.browser.lite.extensions.shopandbrowse;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserExtensionsAndBugReportParcelableCreator;

/**
 * A product shown while shopping in the browser. No file reads a field of it, so it parcels to nothing.
 */
public final class ShopAndBrowseProduct implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserExtensionsAndBugReportParcelableCreator(2);

    public ShopAndBrowseProduct(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
