/*
 * Holds three flags for which parts of a thread view's interface show, and moves them through a
 * Parcel. The CREATOR reads the flags into a FreddieUiConfigBuilder, and the constructor copies
 * them from the builder, so both ways of making one go through the builder.
 */
package com.facebook.freddie.messenger.ui.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.FreddieUiConfigBuilder;

/**
 * Which parts of its interface a thread view shows: the standard one, the story context of a
 * story reply, the comment pivot's.
 */
public final class FreddieMessengerUIConfigParams implements Parcelable {
    public static final Parcelable.Creator<FreddieMessengerUIConfigParams> CREATOR = new Parcelable.Creator<FreddieMessengerUIConfigParams>() {
        @Override
        public FreddieMessengerUIConfigParams createFromParcel(Parcel in) {
            FreddieUiConfigBuilder builder = new FreddieUiConfigBuilder();
            // The flags are read in the order writeToParcel writes them: storyContextUi,
            // standardUi, commentPivotUi. Only an int of 1 reads as true.
            builder.storyContextUi = in.readInt() == 1;
            builder.standardUi = in.readInt() == 1;
            builder.commentPivotUi = in.readInt() == 1;
            return new FreddieMessengerUIConfigParams(builder);
        }

        @Override
        public FreddieMessengerUIConfigParams[] newArray(int size) {
            return new FreddieMessengerUIConfigParams[size];
        }
    };

    public final boolean storyContextUi;
    public final boolean standardUi;
    public final boolean commentPivotUi;

    public FreddieMessengerUIConfigParams(FreddieUiConfigBuilder builder) {
        this.storyContextUi = builder.storyContextUi;
        this.standardUi = builder.standardUi;
        this.commentPivotUi = builder.commentPivotUi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as an int, 1 for true and 0 for false. For example, flags of true,
        // false, true are written as 1, 0, 1.
        dest.writeInt(this.storyContextUi ? 1 : 0);
        dest.writeInt(this.standardUi ? 1 : 0);
        dest.writeInt(this.commentPivotUi ? 1 : 0);
    }
}
