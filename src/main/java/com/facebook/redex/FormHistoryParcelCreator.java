/*
 * Rebuilds payment form and payment history objects from a Parcel, one Parcelable.Creator class
 * covering ten types. The constructor's integer becomes the final kind field, which both
 * createFromParcel and newArray switch on, so an instance only ever builds one type.
 * PaymentsFormDecoratorParams sits at index 0 and PaymentHistoryPickerRunTimeData at 9, with the
 * same order in both switches so that arrays match the objects produced. An index with no case
 * makes createFromParcel return null and newArray an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.form.model.PaymentsFormParams;
import com.facebook.payments.form.model.ShippingMethodFormData;
import com.facebook.payments.history.model.PaymentHistoryPageInfo;
import com.facebook.payments.history.model.PaymentProfile;
import com.facebook.payments.history.model.ProfileImage;
import com.facebook.payments.history.model.SimplePaymentTransaction;
import com.facebook.payments.history.model.SimplePaymentTransactions;
import com.facebook.payments.history.picker.PaymentHistoryCoreClientData;
import com.facebook.payments.history.picker.PaymentHistoryPickerRunTimeData;

public class FormHistoryParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which of the types below this creator builds.
    public final int kind;

    /**
     * No bounds check is made on the index; out-of-range values reach the default branches.
     */
    public FormHistoryParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case delegates to the type's constructor taking a Parcel; kind 6 returns a
        // SimplePaymentTransaction and kind 7 a SimplePaymentTransactions.
        switch (this.kind) {
            case 0:
                return new PaymentsFormDecoratorParams(parcel);
            case 1:
                return new PaymentsFormParams(parcel);
            case 2:
                return new ShippingMethodFormData(parcel);
            case 3:
                return new PaymentHistoryPageInfo(parcel);
            case 4:
                return new PaymentProfile(parcel);
            case 5:
                return new ProfileImage(parcel);
            case 6:
                return new SimplePaymentTransaction(parcel);
            case 7:
                return new SimplePaymentTransactions(parcel);
            case 8:
                return new PaymentHistoryCoreClientData(parcel);
            case 9:
                return new PaymentHistoryPickerRunTimeData(parcel);
            // Nothing is read from the parcel on this path.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The case numbers must line up with createFromParcel; kind 5 with i = 4 yields a
        // ProfileImage array holding four nulls. A negative i throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new PaymentsFormDecoratorParams[i];
            case 1:
                return new PaymentsFormParams[i];
            case 2:
                return new ShippingMethodFormData[i];
            case 3:
                return new PaymentHistoryPageInfo[i];
            case 4:
                return new PaymentProfile[i];
            case 5:
                return new ProfileImage[i];
            case 6:
                return new SimplePaymentTransaction[i];
            case 7:
                return new SimplePaymentTransactions[i];
            case 8:
                return new PaymentHistoryCoreClientData[i];
            case 9:
                return new PaymentHistoryPickerRunTimeData[i];
            // For an unmatched kind the length i is ignored and an empty Object array is returned.
            default:
                return new Object[0];
        }
    }
}
