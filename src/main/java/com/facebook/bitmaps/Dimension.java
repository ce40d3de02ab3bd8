package com.facebook.bitmaps;

import android.os.Parcel;

/**
 * Read back from a parcel by its creator (com.facebook.redex.AuthProtocolParcelableCreator).
 */
public final class Dimension {
    public Dimension(Parcel parcel) {
    }
}
