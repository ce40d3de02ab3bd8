package com.facebook.browser.lite.extensions.ldp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteParcelableCreator;

/**
 * Logging data of the landing page's header. No file reads a field of it, so it parcels to nothing.
 */
public final class LDPChromeDataLoggingInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteParcelableCreator(6);

    public LDPChromeDataLoggingInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
