/*
 * Describes how a payments screen is decorated, built either from a PaymentsDecoratorParamsBuilder
 * or from a Parcel. Parcelling stores the three enums as ordinals and the two flags as ints of 1
 * or 0. writeToParcel and the Parcel constructor share one fixed order for these five values.
 */
package com.facebook.payments.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentsDecoratorParamsBuilder;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.facebook.redex.CurrencyFormParcelCreator;

/**
 * How a payments screen is dressed: its enter/exit animation, title bar style and title style.
 */
public final class PaymentsDecoratorParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CurrencyFormParcelCreator(3);
    public final PaymentsDecoratorAnimation paymentsDecoratorAnimation;
    public final PaymentsTitleBarStyle paymentsTitleBarStyle;
    public final PaymentsTitleBarTitleStyle paymentsTitleBarTitleStyle;
    public final boolean isTitleBarVisible;
    public final boolean isFullScreenModal;

    public PaymentsDecoratorParams(PaymentsDecoratorParamsBuilder builder) {
        this.paymentsDecoratorAnimation = builder.animation;
        this.paymentsTitleBarStyle = builder.titleBarStyle;
        this.paymentsTitleBarTitleStyle = builder.titleStyle;
        this.isTitleBarVisible = builder.isTitleBarVisible;
        this.isFullScreenModal = builder.isFullScreenModal;
    }

    public PaymentsDecoratorParams(Parcel parcel) {
        // Ordinals index values(), so reordering or inserting constants in any of the three enums
        // changes what an old parcel reads back. An out-of-range int throws
        // ArrayIndexOutOfBoundsException. For example, SLIDE_RIGHT writes 0 and MODAL_BOTTOM
        // writes 1, so a stored 1 comes back as MODAL_BOTTOM.
        this.paymentsDecoratorAnimation = PaymentsDecoratorAnimation.values()[parcel.readInt()];
        this.paymentsTitleBarStyle = PaymentsTitleBarStyle.values()[parcel.readInt()];
        this.paymentsTitleBarTitleStyle = PaymentsTitleBarTitleStyle.values()[parcel.readInt()];
        // Only exactly 1 reads as true; any other int, such as 2, reads as false.
        this.isTitleBarVisible = parcel.readInt() == 1;
        this.isFullScreenModal = parcel.readInt() == 1;
    }

    /** A screen that slides in from the right under a white title bar. */
    public static PaymentsDecoratorParams defaultParams() {
        return new PaymentsDecoratorParams(new PaymentsDecoratorParamsBuilder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // ordinal() on a null enum field throws NullPointerException, so all three enum fields
        // must be set before parcelling.
        parcel.writeInt(this.paymentsDecoratorAnimation.ordinal());
        parcel.writeInt(this.paymentsTitleBarStyle.ordinal());
        parcel.writeInt(this.paymentsTitleBarTitleStyle.ordinal());
        parcel.writeInt(this.isTitleBarVisible ? 1 : 0);
        parcel.writeInt(this.isFullScreenModal ? 1 : 0);
    }
}
