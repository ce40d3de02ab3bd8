/*
 * Saves a seek bar's thumb fraction along with the view's base saved state. The superclass part is
 * written and read first, then the single float.
 */
package com.facebook.payments.dcp.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.facebook.redex.CurrencyFormParcelCreator;

/** A step seek bar's saved state: the thumb's place as a fraction of the track. */
public final class ScaleSeekBar$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new CurrencyFormParcelCreator(2);
    public float fraction;

    public ScaleSeekBar$SavedState(Parcelable superState) {
        super(superState);
    }

    public ScaleSeekBar$SavedState(Parcel parcel) {
        // super(parcel) must run before readFloat, because writeToParcel puts the BaseSavedState
        // data first in the parcel.
        super(parcel);
        this.fraction = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(this.fraction);
    }
}
