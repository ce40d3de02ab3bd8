package com.facebook.fbavatar;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AvatarAndFacecastParcelableCreator;

/**
 * How the avatar editor opens: the category shown first, and whether leaving it skips the
 * discard confirmation.
 */
public final class EditorParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AvatarAndFacecastParcelableCreator(5);

    public final int selectedIndex;
    public final boolean skipConfirm;

    public EditorParams(Parcel parcel) {
        selectedIndex = parcel.readInt();
        skipConfirm = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(selectedIndex);
        parcel.writeInt(skipConfirm ? 1 : 0);
    }
}
