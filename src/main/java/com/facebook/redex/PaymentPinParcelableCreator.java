/*
 * Rebuilds one of ten payment PIN, PIN settings and fingerprint nonce classes from a parcel, and
 * makes arrays of that class, with the class fixed by an integer passed at construction.
 * createFromParcel and newArray switch on the same final field. An index must refer to the same
 * class in both methods, so any added case belongs in both switches with the same number.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.model.PaymentPinStatus;
import com.facebook.payments.auth.pin.model.SetPaymentPinParams;
import com.facebook.payments.auth.pin.model.UpdatePaymentPinStatusParams;
import com.facebook.payments.auth.pin.model.UpdatePaymentPinStatusWithPasswordParams;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.params.CreateFingerprintNonceParams;
import com.facebook.payments.auth.pin.params.PaymentPinProtectionsParams;
import com.facebook.payments.auth.pin.params.VerifyFingerprintNonceParams;
import com.facebook.payments.auth.settings.PaymentPinSettingsParams;

public class PaymentPinParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which model class this creator builds.
    public final int type;

    /**
     * The index is not range-checked; values outside 0 to 9 end up in the default branches.
     */
    public PaymentPinParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The class's Parcel constructor does the reading from the parcel's current position; for
        // example, type 0 returns a new PaymentPin.
        switch (this.type) {
            case 0:
                return new PaymentPin(parcel);
            case 1:
                return new PaymentPinStatus(parcel);
            case 2:
                return new SetPaymentPinParams(parcel);
            case 3:
                return new UpdatePaymentPinStatusParams(parcel);
            case 4:
                return new UpdatePaymentPinStatusWithPasswordParams(parcel);
            case 5:
                return new PaymentPinParams(parcel);
            case 6:
                return new CreateFingerprintNonceParams(parcel);
            case 7:
                return new PaymentPinProtectionsParams(parcel);
            case 8:
                return new VerifyFingerprintNonceParams(parcel);
            case 9:
                return new PaymentPinSettingsParams(parcel);
            // When the type has no case, null comes back and nothing is read.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of i null slots; for example, type 7 with i = 2 gives a
        // PaymentPinProtectionsParams[2], and a negative i throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new PaymentPin[i];
            case 1:
                return new PaymentPinStatus[i];
            case 2:
                return new SetPaymentPinParams[i];
            case 3:
                return new UpdatePaymentPinStatusParams[i];
            case 4:
                return new UpdatePaymentPinStatusWithPasswordParams[i];
            case 5:
                return new PaymentPinParams[i];
            case 6:
                return new CreateFingerprintNonceParams[i];
            case 7:
                return new PaymentPinProtectionsParams[i];
            case 8:
                return new VerifyFingerprintNonceParams[i];
            case 9:
                return new PaymentPinSettingsParams[i];
            // An unknown type yields a zero-length Object array whatever i is.
            default:
                return new Object[0];
        }
    }
}
