/*
 * Turns a Parcel back into checkout and confirmation model objects for Android's
 * Parcelable.Creator contract, sharing one class across ten types. The final kind field, set once
 * by the constructor, decides which type createFromParcel constructs and which typed array
 * newArray allocates. Both switches use the same index for the same type, from subscription order
 * details at 0 to confirmation message params at 9, so an array from newArray always fits what
 * createFromParcel returns for that kind. Indices outside 0 to 9 give null or an empty Object
 * array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.model.PaymentsSubscriptionOrderDetails;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;
import com.facebook.payments.checkout.model.TermsAndPoliciesParams;
import com.facebook.payments.checkout.protocol.model.CheckoutChargeParams;
import com.facebook.payments.checkout.protocol.model.CheckoutChargeResult;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;
import com.facebook.payments.confirmation.ConfirmationCommonParams;
import com.facebook.payments.confirmation.ConfirmationCommonParamsCore;
import com.facebook.payments.confirmation.ConfirmationMessageParams;

public class CheckoutConfirmationParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which of the types below this creator builds.
    public final int kind;

    /**
     * The index is stored without checking its range; a creator built with 10 or -1 reads nothing
     * from the parcel and returns null.
     */
    public CheckoutConfirmationParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case delegates to the type's constructor that takes a Parcel; kind 5, for
        // instance, yields a CheckoutChargeResult.
        switch (this.kind) {
            case 0:
                return new PaymentsSubscriptionOrderDetails(parcel);
            case 1:
                return new SimpleCheckoutData(parcel);
            case 2:
                return new SimpleSendPaymentCheckoutResult(parcel);
            case 3:
                return new TermsAndPoliciesParams(parcel);
            case 4:
                return new CheckoutChargeParams(parcel);
            case 5:
                return new CheckoutChargeResult(parcel);
            case 6:
                return new PaymentsCountrySelectorViewParams(parcel);
            case 7:
                return new ConfirmationCommonParams(parcel);
            case 8:
                return new ConfirmationCommonParamsCore(parcel);
            case 9:
                return new ConfirmationMessageParams(parcel);
            // Returning null leaves the parcel unread, so a caller reading further values after it
            // starts at the same position.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must keep the same index-to-type mapping as createFromParcel; kind 7 with i = 4
        // allocates a ConfirmationCommonParams array of four null slots. A negative i throws
        // NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new PaymentsSubscriptionOrderDetails[i];
            case 1:
                return new SimpleCheckoutData[i];
            case 2:
                return new SimpleSendPaymentCheckoutResult[i];
            case 3:
                return new TermsAndPoliciesParams[i];
            case 4:
                return new CheckoutChargeParams[i];
            case 5:
                return new CheckoutChargeResult[i];
            case 6:
                return new PaymentsCountrySelectorViewParams[i];
            case 7:
                return new ConfirmationCommonParams[i];
            case 8:
                return new ConfirmationCommonParamsCore[i];
            case 9:
                return new ConfirmationMessageParams[i];
            // Unknown kinds return a zero-length Object array whatever i is.
            default:
                return new Object[0];
        }
    }
}
