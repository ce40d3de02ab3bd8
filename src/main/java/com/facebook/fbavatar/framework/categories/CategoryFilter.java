package com.facebook.fbavatar.framework.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AvatarAndFacecastParcelableCreator;

/**
 * A filter over the avatar editor's categories: three strings, in parcel order. No file reads
 * them by name.
 */
public final class CategoryFilter implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AvatarAndFacecastParcelableCreator(7);

    public final String first;
    public final String second;
    public final String third;

    public CategoryFilter(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
        dest.writeString(third);
    }
}
