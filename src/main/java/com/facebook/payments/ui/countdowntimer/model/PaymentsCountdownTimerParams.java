/*
 * Holds a checkout countdown's settings, made from its builder or rebuilt from a Parcel.
 * writeToParcel writes three flags as ints, then the end time and remaining time as longs, then
 * the placeholder and format strings. The Parcel constructor reads them back in that order, so any
 * added field must sit at the same position on both sides.
 */
package com.facebook.payments.ui.countdowntimer.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CountdownParamsBuilder;
import com.facebook.redex.SimpleScreenTransactionParcelableCreator;

/** A checkout countdown: when it ends, whether it shows and blocks, the text placeholder it fills and its format, and whether the screen closes at the end. */
public final class PaymentsCountdownTimerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SimpleScreenTransactionParcelableCreator(9);
    public final boolean showTimer;
    public final boolean dismissOnEnd;
    public final boolean blocking;
    public final long endTimeMs;
    public final long remainingMs;
    public final String placeholder;
    public final String timerFormat;

    public PaymentsCountdownTimerParams(Parcel parcel) {
        // Each flag is stored as 1 or 0, and only 1 reads back as true.
        this.showTimer = parcel.readInt() == 1;
        this.dismissOnEnd = parcel.readInt() == 1;
        this.blocking = parcel.readInt() == 1;
        // readLong must match writeLong here, because reading a long as an int would shift every
        // later field.
        this.endTimeMs = parcel.readLong();
        this.remainingMs = parcel.readLong();
        this.placeholder = parcel.readString();
        this.timerFormat = parcel.readString();
    }

    /**
     * Copies the builder's seven values as they are. Nothing checks that the times or strings are
     * set.
     */
    public PaymentsCountdownTimerParams(CountdownParamsBuilder builder) {
        this.showTimer = builder.showTimer;
        this.dismissOnEnd = builder.dismissOnEnd;
        this.blocking = builder.blocking;
        this.endTimeMs = builder.endTimeMs;
        this.remainingMs = builder.remainingMs;
        this.placeholder = builder.placeholder;
        this.timerFormat = builder.timerFormat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.showTimer ? 1 : 0);
        parcel.writeInt(this.dismissOnEnd ? 1 : 0);
        parcel.writeInt(this.blocking ? 1 : 0);
        parcel.writeLong(this.endTimeMs);
        parcel.writeLong(this.remainingMs);
        parcel.writeString(this.placeholder);
        parcel.writeString(this.timerFormat);
    }
}
