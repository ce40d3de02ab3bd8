package com.facebook.bugreporter.activity.categorylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BugReporterAndBusinessParcelableCreator;

/**
 * A bug report category of the category list. No file reads a field of it, so it parcels to nothing.
 */
public final class CategoryInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BugReporterAndBusinessParcelableCreator(2);

    public CategoryInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
