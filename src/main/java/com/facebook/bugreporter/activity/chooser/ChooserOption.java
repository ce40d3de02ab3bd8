package com.facebook.bugreporter.activity.chooser;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BugReporterAndBusinessParcelableCreator;

/**
 * An option of the bug reporter's chooser. No file reads a field of it, so it parcels to nothing.
 */
public final class ChooserOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BugReporterAndBusinessParcelableCreator(3);

    public ChooserOption(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
