/*
 * Restores PayPal consent and simple screen data, stars and subscriptions history picker models,
 * media grid layout params and countdown timer params from a Parcel through one Parcelable.Creator
 * type. The integer passed to the constructor picks the class once; createFromParcel then calls
 * that class's Parcel constructor, while newArray makes a typed array of it. Both switches use the
 * same numbering, which must stay aligned. Indices outside 0 to 9 return null from
 * createFromParcel and a zero-length Object array from newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.simplescreen.model.PayPalConsentScreenExtraData;
import com.facebook.payments.simplescreen.model.PaymentsSimpleScreenParams;
import com.facebook.payments.transactionhub.starshistory.picker.FbPayStarsHistoryCoreClientData;
import com.facebook.payments.transactionhub.starshistory.picker.FbPayStarsHistoryPickerRunTimeData;
import com.facebook.payments.transactionhub.starshistory.picker.FbPayStarsHistoryPickerScreenConfig;
import com.facebook.payments.transactionhub.subscriptionshistory.picker.FbPaySubscriptionsHistoryCoreClientData;
import com.facebook.payments.transactionhub.subscriptionshistory.picker.FbPaySubscriptionsHistoryPickerRunTimeData;
import com.facebook.payments.transactionhub.subscriptionshistory.picker.FbPaySubscriptionsHistoryPickerScreenConfig;
import com.facebook.payments.ui.MediaGridTextLayoutParams;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;

public class SimpleScreenTransactionParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects one of the ten classes below and never changes after construction.
     */
    public final int typeIndex;

    public SimpleScreenTransactionParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * Reading is left to the selected class's Parcel constructor, so the Parcel must hold data
     * written by that same class.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                return new PayPalConsentScreenExtraData(parcel);
            case 1:
                return new PaymentsSimpleScreenParams(parcel);
            case 2:
                return new FbPayStarsHistoryCoreClientData(parcel);
            case 3:
                return new FbPayStarsHistoryPickerRunTimeData(parcel);
            case 4:
                return new FbPayStarsHistoryPickerScreenConfig(parcel);
            case 5:
                return new FbPaySubscriptionsHistoryCoreClientData(parcel);
            case 6:
                return new FbPaySubscriptionsHistoryPickerRunTimeData(parcel);
            case 7:
                return new FbPaySubscriptionsHistoryPickerScreenConfig(parcel);
            case 8:
                return new MediaGridTextLayoutParams(parcel);
            case 9:
                return new PaymentsCountdownTimerParams(parcel);
            // For an index like 12 nothing is read from the Parcel and null is returned.
            default:
                return null;
        }
    }

    /**
     * Example: typeIndex 8 with i of 6 returns a MediaGridTextLayoutParams array of six null
     * slots.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new PayPalConsentScreenExtraData[i];
            case 1:
                return new PaymentsSimpleScreenParams[i];
            case 2:
                return new FbPayStarsHistoryCoreClientData[i];
            case 3:
                return new FbPayStarsHistoryPickerRunTimeData[i];
            case 4:
                return new FbPayStarsHistoryPickerScreenConfig[i];
            case 5:
                return new FbPaySubscriptionsHistoryCoreClientData[i];
            case 6:
                return new FbPaySubscriptionsHistoryPickerRunTimeData[i];
            case 7:
                return new FbPaySubscriptionsHistoryPickerScreenConfig[i];
            case 8:
                return new MediaGridTextLayoutParams[i];
            case 9:
                return new PaymentsCountdownTimerParams[i];
            // Here the requested size is dropped; the caller always receives an empty Object
            // array.
            default:
                return new Object[0];
        }
    }
}
