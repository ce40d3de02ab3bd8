package com.facebook.browser.lite.extensions.autofill.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteParcelableCreator;

/**
 * Autofill data handed to the browser. No file reads a field of it, so it parcels to nothing.
 */
public final class AutofillData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteParcelableCreator(2);

    public AutofillData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
