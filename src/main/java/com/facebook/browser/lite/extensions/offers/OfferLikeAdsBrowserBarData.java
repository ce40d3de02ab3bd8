package com.facebook.browser.lite.extensions.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteParcelableCreator;

/**
 * Data of the browser's like-ads offer bar. No file reads a field of it, so it parcels to nothing.
 */
public final class OfferLikeAdsBrowserBarData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteParcelableCreator(9);

    public OfferLikeAdsBrowserBarData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
