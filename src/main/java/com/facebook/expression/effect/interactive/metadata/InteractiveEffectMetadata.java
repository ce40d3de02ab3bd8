/*
 * A stateless Parcelable: neither constructor sets anything and writeToParcel writes nothing, so
 * each instance read back is indistinguishable from a new one, and later values in the parcel are
 * not shifted.
 */
package com.facebook.expression.effect.interactive.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventTicketsAndVideoParcelableCreator;

/**
 * Metadata of an interactive effect; carries no values of its own.
 */
public final class InteractiveEffectMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsAndVideoParcelableCreator(8);

    public InteractiveEffectMetadata() {
    }

    public InteractiveEffectMetadata(Parcel parcel) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
