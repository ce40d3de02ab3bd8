package com.facebook.bugreporter;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BugReporterAndBusinessParcelableCreator;

/**
 * The bug reporter's fixed configuration. No file reads a field of it, so it parcels to nothing.
 */
public final class ConstBugReporterConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BugReporterAndBusinessParcelableCreator(1);

    public ConstBugReporterConfig(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
