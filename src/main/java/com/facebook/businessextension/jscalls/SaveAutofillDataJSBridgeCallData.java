package com.facebook.businessextension.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BugReporterAndBusinessParcelableCreator;

/**
 * Data of the page's save-autofill bridge call. No file reads a field of it, so it parcels to nothing.
 */
public final class SaveAutofillDataJSBridgeCallData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BugReporterAndBusinessParcelableCreator(6);

    public SaveAutofillDataJSBridgeCallData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
