package com.facebook.fbavatar.choices;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AvatarAndFacecastParcelableCreator;

import java.util.List;

/**
 * What a category page of the avatar editor shows: the category, the cells' width to height
 * ratio, whether it picks a skin tone, whether saved choices are ignored, and the footer items.
 */
public final class CategoryChoicesFragmentProps implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AvatarAndFacecastParcelableCreator(6);

    public final String categoryId;
    public final double ratio;
    public final boolean skinToneSelection;
    public final boolean ignoreSavedSelection;
    public final List footerItems;

    public CategoryChoicesFragmentProps(Parcel parcel) {
        categoryId = parcel.readString();
        ratio = parcel.readDouble();
        skinToneSelection = parcel.readInt() == 1;
        ignoreSavedSelection = parcel.readInt() == 1;
        footerItems = parcel.readArrayList(CategoryChoicesFragmentProps.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(categoryId);
        parcel.writeDouble(ratio);
        parcel.writeInt(skinToneSelection ? 1 : 0);
        parcel.writeInt(ignoreSavedSelection ? 1 : 0);
        parcel.writeList(footerItems);
    }
}
