/*
 * Carries the payment methods offered on a checkout screen as an immutable list that may be null,
 * and moves it through Android parcels.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentCredentialsScreenComponentBuilder;

import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.redex.CheckoutPaymentComponentParcelableCreator;
import com.google.common.collect.ImmutableList;

/**
 * The checkout screen's payment section: the payment methods offered, one of them selected.
 */
public final class PaymentCredentialsScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPaymentComponentParcelableCreator(6);
    public final ImmutableList<PaymentMethodComponentData> paymentMethodComponents;

    public PaymentCredentialsScreenComponent(PaymentCredentialsScreenComponentBuilder builder) {
        this.paymentMethodComponents = builder.paymentMethodComponents;
    }

    public PaymentCredentialsScreenComponent(Parcel parcel) {
        // A leading 0 means the list was null; any other int means a typed list follows, which is
        // rebuilt with PaymentMethodComponentData.CREATOR and copied into an immutable list.
        this.paymentMethodComponents = parcel.readInt() == 0 ? null
                : ImmutableList.copyOf(parcel.createTypedArrayList(PaymentMethodComponentData.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The presence flag lets a null list survive the round trip: null writes only 0, while a
        // list of three methods writes 1 and then the three entries.
        if (paymentMethodComponents == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeTypedList(paymentMethodComponents);
        }
    }
}
