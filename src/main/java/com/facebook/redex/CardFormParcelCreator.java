/*
 * Rebuilds payment objects from an Android Parcel through the Parcelable.Creator contract, with
 * one class covering ten types chosen by an integer. The kind value, fixed when the creator is
 * constructed, picks both the type that createFromParcel builds and the element type that newArray
 * allocates, so one instance only ever serves one type. Indices 0 to 9 map to the same type in
 * both switches. Any other index yields null from createFromParcel and an empty Object array from
 * newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.history.picker.PaymentHistoryPickerScreenConfig;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.p2p.service.model.transactions.SendPaymentMessageParams;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyleParams;
import com.facebook.payments.paymentmethods.cardform.protocol.model.ValidatePaymentCardBinParams;
import com.facebook.payments.paymentmethods.cardform.protocol.model.ValidatePaymentCardBinResult;
import com.facebook.payments.paymentmethods.model.AdditionalFields;
import com.facebook.payments.paymentmethods.model.AltPayPaymentMethod;

public class CardFormParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which of the types below this creator builds.
    public final int kind;

    /**
     * Any int is accepted here; a value outside 0 to 9 is not rejected but sends both methods to
     * their default branches.
     */
    public CardFormParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case passes the whole parcel to that type's Parcel-taking constructor; for example
        // kind 3 returns a CardFormAnalyticsParams.
        switch (this.kind) {
            case 0:
                return new PaymentHistoryPickerScreenConfig(parcel);
            case 1:
                return new PaymentsLoggingSessionData(parcel);
            case 2:
                return new SendPaymentMessageParams(parcel);
            case 3:
                return new CardFormAnalyticsParams(parcel);
            case 4:
                return new CardFormCommonParams(parcel);
            case 5:
                return new CardFormStyleParams(parcel);
            case 6:
                return new ValidatePaymentCardBinParams(parcel);
            case 7:
                return new ValidatePaymentCardBinResult(parcel);
            case 8:
                return new AdditionalFields(parcel);
            case 9:
                return new AltPayPaymentMethod(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Case numbers must stay in step with createFromParcel so arrays hold the type the other
        // switch builds: kind 3 with i = 2 gives a CardFormAnalyticsParams array of length 2 with
        // both slots null. A negative i throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new PaymentHistoryPickerScreenConfig[i];
            case 1:
                return new PaymentsLoggingSessionData[i];
            case 2:
                return new SendPaymentMessageParams[i];
            case 3:
                return new CardFormAnalyticsParams[i];
            case 4:
                return new CardFormCommonParams[i];
            case 5:
                return new CardFormStyleParams[i];
            case 6:
                return new ValidatePaymentCardBinParams[i];
            case 7:
                return new ValidatePaymentCardBinResult[i];
            case 8:
                return new AdditionalFields[i];
            case 9:
                return new AltPayPaymentMethod[i];
            // An unknown kind ignores the requested length i and returns a zero-length Object
            // array.
            default:
                return new Object[0];
        }
    }
}
