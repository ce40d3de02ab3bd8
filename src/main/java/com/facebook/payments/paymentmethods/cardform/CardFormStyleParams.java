/*
 * Parcels how the card form looks. The decorator params and title are written first, then four
 * booleans as ints, and the Parcel constructor reads them back in the same order. Instances also
 * come from CardFormStyleParamsBuilder.
 */
package com.facebook.payments.paymentmethods.cardform;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CardFormStyleParamsBuilder;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.CardFormParcelCreator;

/** How the card form looks: decoration, title, whether fields can be edited, first-run and colouring flags, and whether the loading state is hidden. */
public final class CardFormStyleParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CardFormParcelCreator(5);
    /**
     * CardFormActivity copies this into its state and takes the title bar style and nav icon style
     * from it.
     */
    public final PaymentsDecoratorParams paymentsDecoratorParams;
    public final String title;
    public final boolean isEditable;
    public final boolean isFirstRun;
    public final boolean doNewCardColoring;
    public final boolean hideLoadingState;

    public CardFormStyleParams(Parcel parcel) {
        this.paymentsDecoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
        this.title = parcel.readString();
        // Booleans are read as ints: a written true is 1 and reads back as 1 == 1, true. Any other
        // int reads as false.
        this.isEditable = parcel.readInt() == 1;
        this.isFirstRun = parcel.readInt() == 1;
        this.doNewCardColoring = parcel.readInt() == 1;
        this.hideLoadingState = parcel.readInt() == 1;
    }

    public CardFormStyleParams(CardFormStyleParamsBuilder builder) {
        this.paymentsDecoratorParams = builder.decoratorParams;
        this.title = builder.title;
        this.isEditable = builder.isEditable;
        this.isFirstRun = builder.isFirstRun;
        this.doNewCardColoring = builder.doNewCardColoring;
        this.hideLoadingState = builder.hideLoadingState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.paymentsDecoratorParams, flags);
        parcel.writeString(this.title);
        // Each flag takes one int slot, in the order isEditable, isFirstRun, doNewCardColoring,
        // hideLoadingState. Swapping two writes would swap their values on reading.
        parcel.writeInt(this.isEditable ? 1 : 0);
        parcel.writeInt(this.isFirstRun ? 1 : 0);
        parcel.writeInt(this.doNewCardColoring ? 1 : 0);
        parcel.writeInt(this.hideLoadingState ? 1 : 0);
    }
}
