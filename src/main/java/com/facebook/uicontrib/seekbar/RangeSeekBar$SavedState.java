package com.facebook.uicontrib.seekbar;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MediaResourceParcelableCreator;

/**
 * Saved state of the range seek bar. No file reads a field of it, so it parcels to nothing.
 */
public final class RangeSeekBar$SavedState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaResourceParcelableCreator(9);

    public RangeSeekBar$SavedState(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
