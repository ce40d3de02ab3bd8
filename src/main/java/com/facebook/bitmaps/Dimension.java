package com.facebook.bitmaps;

import android.os.Parcel;

/**
 * Read back from a parcel by its creator (com.facebook.redex.PCreatorEBaseShape13S0000000_13).
 */
public final class Dimension {
    public Dimension(Parcel parcel) {
    }
}
