/*
 * Rebuilds payment picker, picker option and receipt model objects from a Parcel through one
 * Parcelable.Creator whose behavior is fixed by the integer given to the constructor.
 * createFromParcel passes the Parcel to the chosen type's Parcel constructor, and newArray
 * allocates an array of that same type, so the two switches must keep an identical index-to-type
 * order. Indices outside 0 to 9 give null from createFromParcel and an empty Object array from
 * newArray instead of an exception.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsPickerScreenFetcherParams;
import com.facebook.payments.paymentmethods.picker.protocol.GetPaymentMethodsInfoParams;
import com.facebook.payments.picker.model.PickerScreenAnalyticsParams;
import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.payments.picker.model.PickerScreenStyleParams;
import com.facebook.payments.picker.model.SimplePickerScreenFetcherParams;
import com.facebook.payments.picker.option.PaymentsPickerOption;
import com.facebook.payments.picker.option.PaymentsPickerOptionPickerRunTimeData;
import com.facebook.payments.picker.option.PaymentsPickerOptionPickerScreenConfig;
import com.facebook.payments.receipt.model.ReceiptCommonParams;

public class PickerParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Chooses which of the ten types this instance produces; being final, one instance always
     * serves a single type, so a separate instance is needed per type.
     */
    public final int typeIndex;

    public PickerParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * The chosen type's Parcel constructor decides which fields are read and in what order, and
     * that order has to match how the object was written.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                return new PaymentMethodsPickerScreenFetcherParams(parcel);
            case 1:
                return new GetPaymentMethodsInfoParams(parcel);
            case 2:
                return new PickerScreenAnalyticsParams(parcel);
            case 3:
                return new PickerScreenCommonConfig(parcel);
            case 4:
                return new PickerScreenStyleParams(parcel);
            case 5:
                return new SimplePickerScreenFetcherParams(parcel);
            case 6:
                return new PaymentsPickerOption(parcel);
            case 7:
                return new PaymentsPickerOptionPickerRunTimeData(parcel);
            case 8:
                return new PaymentsPickerOptionPickerScreenConfig(parcel);
            case 9:
                return new ReceiptCommonParams(parcel);
            // An unknown index such as 10 returns null rather than throwing.
            default:
                return null;
        }
    }

    /**
     * For example, typeIndex 6 with i of 3 yields a PaymentsPickerOption array of three null
     * slots, whose element type matches case 6 of createFromParcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new PaymentMethodsPickerScreenFetcherParams[i];
            case 1:
                return new GetPaymentMethodsInfoParams[i];
            case 2:
                return new PickerScreenAnalyticsParams[i];
            case 3:
                return new PickerScreenCommonConfig[i];
            case 4:
                return new PickerScreenStyleParams[i];
            case 5:
                return new SimplePickerScreenFetcherParams[i];
            case 6:
                return new PaymentsPickerOption[i];
            case 7:
                return new PaymentsPickerOptionPickerRunTimeData[i];
            case 8:
                return new PaymentsPickerOptionPickerScreenConfig[i];
            case 9:
                return new ReceiptCommonParams[i];
            // The requested size is ignored here, so index 10 with i of 5 still returns a
            // zero-length Object array.
            default:
                return new Object[0];
        }
    }
}
