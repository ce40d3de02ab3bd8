/*
 * Records a form decorator mode plus four hide flags. From code, the only way to build one is
 * of(mode), which leaves every flag false. The Parcel constructor restores all five fields from
 * ints written in a fixed order.
 */
package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FormHistoryParcelCreator;

/**
 * Which parts of a payments form's chrome are hidden, for a decorator mode.
 */
public final class PaymentsFormDecoratorParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FormHistoryParcelCreator(0);
    public final int mode;
    public final boolean shouldHideTitleBar;
    public final boolean shouldHideFooter;
    public final boolean shouldStripPadding;
    public final boolean shouldHideProgressSpinner;

    /**
     * Being private, this is reached only through of; the mode is stored without any range check.
     */
    private PaymentsFormDecoratorParams(int mode) {
        this.mode = mode;
        this.shouldHideTitleBar = false;
        this.shouldHideFooter = false;
        this.shouldStripPadding = false;
        this.shouldHideProgressSpinner = false;
    }

    public PaymentsFormDecoratorParams(Parcel parcel) {
        this.mode = parcel.readInt();
        // Each flag reads true only for exactly 1, matching writeToParcel's 1 or 0. The five reads
        // must stay in the order mode, title bar, footer, padding, spinner.
        this.shouldHideTitleBar = parcel.readInt() == 1;
        this.shouldHideFooter = parcel.readInt() == 1;
        this.shouldStripPadding = parcel.readInt() == 1;
        this.shouldHideProgressSpinner = parcel.readInt() == 1;
    }

    /** The params of a mode, with all of the chrome shown. */
    public static PaymentsFormDecoratorParams of(int mode) {
        return new PaymentsFormDecoratorParams(mode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mode);
        parcel.writeInt(this.shouldHideTitleBar ? 1 : 0);
        parcel.writeInt(this.shouldHideFooter ? 1 : 0);
        parcel.writeInt(this.shouldStripPadding ? 1 : 0);
        parcel.writeInt(this.shouldHideProgressSpinner ? 1 : 0);
    }
}
