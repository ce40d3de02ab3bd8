/*
 * Recreates payment-method picker and account objects from an Android Parcel through the
 * Parcelable.Creator contract, with ten types sharing one class. The integer passed to the
 * constructor is kept in the final kind field, and both createFromParcel and newArray switch on
 * it, so one instance serves one type for its whole life. Index 0 is NewTopLevelNetBankingOption
 * and index 9 PaymentMethodsPickerRunTimeData, in the same order in both switches, which lets the
 * array from newArray hold what createFromParcel builds. Any other index gives null from
 * createFromParcel and an empty Object array from newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.model.NewTopLevelNetBankingOption;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.paymentmethods.model.PayPalJwtToken;
import com.facebook.payments.paymentmethods.model.PaymentMethodsInfo;
import com.facebook.payments.paymentmethods.model.SendPaymentBankDetails;
import com.facebook.payments.paymentmethods.model.StoredValueAccountPaymentMethod;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.paymentmethods.picker.PaymentMethodsPickerScreenConfig;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsCoreClientData;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsPickerRunTimeData;

public class PaymentMethodPickerParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which of the types below this creator builds.
    public final int kind;

    /**
     * No range check happens here; a value outside 0 to 9 is stored and later falls through to
     * both defaults.
     */
    public PaymentMethodPickerParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case hands the whole parcel to that type's Parcel-taking constructor; kind 2
        // returns a PayPalJwtToken and kind 7 a PaymentMethodsPickerScreenConfig.
        switch (this.kind) {
            case 0:
                return new NewTopLevelNetBankingOption(parcel);
            case 1:
                return new PayPalBillingAgreement(parcel);
            case 2:
                return new PayPalJwtToken(parcel);
            case 3:
                return new PaymentMethodsInfo(parcel);
            case 4:
                return new SendPaymentBankDetails(parcel);
            case 5:
                return new StoredValueAccountPaymentMethod(parcel);
            case 6:
                return new PaymentMethodComponentData(parcel);
            case 7:
                return new PaymentMethodsPickerScreenConfig(parcel);
            case 8:
                return new PaymentMethodsCoreClientData(parcel);
            case 9:
                return new PaymentMethodsPickerRunTimeData(parcel);
            // Nothing is read from the parcel when kind matches no case.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must keep the same index-to-type order as createFromParcel; kind 3 with i = 6 allocates
        // a PaymentMethodsInfo array of six null slots. A negative i throws
        // NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new NewTopLevelNetBankingOption[i];
            case 1:
                return new PayPalBillingAgreement[i];
            case 2:
                return new PayPalJwtToken[i];
            case 3:
                return new PaymentMethodsInfo[i];
            case 4:
                return new SendPaymentBankDetails[i];
            case 5:
                return new StoredValueAccountPaymentMethod[i];
            case 6:
                return new PaymentMethodComponentData[i];
            case 7:
                return new PaymentMethodsPickerScreenConfig[i];
            case 8:
                return new PaymentMethodsCoreClientData[i];
            case 9:
                return new PaymentMethodsPickerRunTimeData[i];
            // Unknown kinds return a zero-length Object array, ignoring the requested length.
            default:
                return new Object[0];
        }
    }
}
