/*
 * Restores checkout model objects from a Parcel, acting as a Parcelable.Creator for ten types
 * selected by an integer index. The constructor records the index in the final kind field, and
 * both createFromParcel and newArray switch on it, so one creator instance is bound to one type
 * for its lifetime. Index 0 is CheckoutCommonParamsCore and index 9 PaymentsSessionStatusData,
 * with the same order in both switches. An index outside that range makes createFromParcel return
 * null and newArray return an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.checkout.model.CheckoutLaunchParams;
import com.facebook.payments.checkout.model.CheckoutLaunchParamsCore;
import com.facebook.payments.checkout.model.CheckoutProduct;
import com.facebook.payments.checkout.model.PaymentMethodPickerParams;
import com.facebook.payments.checkout.model.PaymentsOrderDetails;
import com.facebook.payments.checkout.model.PaymentsPriceTableParams;
import com.facebook.payments.checkout.model.PaymentsPrivacyData;
import com.facebook.payments.checkout.model.PaymentsSessionData;
import com.facebook.payments.checkout.model.PaymentsSessionStatusData;

public class CheckoutModelParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which of the types below this creator builds.
    public final int kind;

    /**
     * No range check is made; only the values 0 to 9 select a type.
     */
    public CheckoutModelParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case hands the parcel straight to the type's Parcel constructor; kind 8 returns a
        // PaymentsSessionData.
        switch (this.kind) {
            case 0:
                return new CheckoutCommonParamsCore(parcel);
            case 1:
                return new CheckoutLaunchParams(parcel);
            case 2:
                return new CheckoutLaunchParamsCore(parcel);
            case 3:
                return new CheckoutProduct(parcel);
            case 4:
                return new PaymentMethodPickerParams(parcel);
            case 5:
                return new PaymentsOrderDetails(parcel);
            case 6:
                return new PaymentsPriceTableParams(parcel);
            case 7:
                return new PaymentsPrivacyData(parcel);
            case 8:
                return new PaymentsSessionData(parcel);
            case 9:
                return new PaymentsSessionStatusData(parcel);
            // An unmatched kind consumes nothing from the parcel.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The case order mirrors createFromParcel so the array element type matches the objects
        // produced; kind 3 with i = 5 gives a CheckoutProduct array of length 5 filled with nulls.
        // A negative i throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new CheckoutCommonParamsCore[i];
            case 1:
                return new CheckoutLaunchParams[i];
            case 2:
                return new CheckoutLaunchParamsCore[i];
            case 3:
                return new CheckoutProduct[i];
            case 4:
                return new PaymentMethodPickerParams[i];
            case 5:
                return new PaymentsOrderDetails[i];
            case 6:
                return new PaymentsPriceTableParams[i];
            case 7:
                return new PaymentsPrivacyData[i];
            case 8:
                return new PaymentsSessionData[i];
            case 9:
                return new PaymentsSessionStatusData[i];
            // For an unknown kind the requested length is ignored and a zero-length Object array
            // comes back.
            default:
                return new Object[0];
        }
    }
}
