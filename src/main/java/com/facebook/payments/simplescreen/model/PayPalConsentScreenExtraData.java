/*
 * Carries the billing agreement and the consent button's label for a PayPal consent screen through
 * a Parcel.
 */
package com.facebook.payments.simplescreen.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.redex.SimpleScreenTransactionParcelableCreator;

/** The screen that asks consent to convert a PayPal agreement: the agreement and the button text. */
public final class PayPalConsentScreenExtraData implements SimpleScreenExtraData {
    public static final Parcelable.Creator CREATOR = new SimpleScreenTransactionParcelableCreator(0);
    public final PayPalBillingAgreement billingAgreement;
    public final CharSequence buttonText;

    /**
     * Both values are stored as given, and buttonText may be any CharSequence, plain or styled.
     */
    public PayPalConsentScreenExtraData(PayPalBillingAgreement billingAgreement, CharSequence buttonText) {
        this.billingAgreement = billingAgreement;
        this.buttonText = buttonText;
    }

    public PayPalConsentScreenExtraData(Parcel parcel) {
        this.billingAgreement = (PayPalBillingAgreement) parcel.readParcelable(PayPalBillingAgreement.class.getClassLoader());
        // The label goes through TextUtils rather than writeString, so a styled CharSequence keeps
        // its parcelable spans. Reading with CHAR_SEQUENCE_CREATOR is the matching half, and the
        // agreement must be read before it because it is written first.
        this.buttonText = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.billingAgreement, flags);
        TextUtils.writeToParcel(this.buttonText, parcel, flags);
    }
}
