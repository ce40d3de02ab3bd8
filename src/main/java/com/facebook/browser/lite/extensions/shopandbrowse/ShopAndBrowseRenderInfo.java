package com.facebook.browser.lite.extensions.shopandbrowse;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserExtensionsAndBugReportParcelableCreator;

/**
 * How the shop-and-browse bar is shown. No file reads a field of it, so it parcels to nothing.
 */
public final class ShopAndBrowseRenderInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserExtensionsAndBugReportParcelableCreator(3);

    public ShopAndBrowseRenderInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
