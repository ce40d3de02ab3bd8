package com.facebook.browser.lite.extensions.shopandbrowse;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserExtensionsAndBugReportParcelableCreator;

/**
 * Logging data of a shop-and-browse session. No file reads a field of it, so it parcels to nothing.
 */
public final class ShopAndBrowseLoggingInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserExtensionsAndBugReportParcelableCreator(1);

    public ShopAndBrowseLoggingInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
