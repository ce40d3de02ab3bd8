package com.facebook.zero.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroTokenParcelableCreator;

/**
 * A zero-rating URL rewrite rule. No file reads a field of it, so it parcels to nothing.
 */
public final class ZeroUrlRewriteRule implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroTokenParcelableCreator(4);

    public ZeroUrlRewriteRule(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
