/*
 * Rebuilds one of ten payment-related types from an Android Parcel, choosing the type by the
 * integer id fixed at construction. Both methods switch on the same id, so id 7 builds an
 * FbPayP2pFriend and allocates FbPayP2pFriend[]. Every known id hands the parcel to the type's own
 * Parcel constructor, which reads that type's fields. Unknown ids return null or an empty Object
 * array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.fbpay.api.FbPayExpandedViewActionViewModel;
import com.facebook.fbpay.api.FbPayStarsTransaction;
import com.facebook.fbpay.api.FbPaySubscription;
import com.facebook.fbpay.api.FbPayTransactionDetailsDisclosureViewModel;
import com.facebook.fbpay.api.FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel;
import com.facebook.fbpay.api.FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel;
import com.facebook.fbpay.api.GamesBalanceDetailsData;
import com.facebook.fbpay.hub.p2pwidget.api.FbPayP2pFriend;
import com.facebook.fbpay.hub.p2pwidget.api.FbPayP2pWidgetSendRequest;
import com.facebook.fbpay.paymentmethods.api.FbPayPaymentDefaultInfo;

public class FbPayParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int creatorId;

    /**
     * The id is set once and must mean the same type in both switch statements. For example, id 2
     * must stay FbPaySubscription in each.
     */
    public FbPayParcelableCreator(int i) {
        this.creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch reads from the parcel's current position. Passing a parcel written by a
        // different type would misread its fields.
        switch (this.creatorId) {
            case 0:
                return new FbPayExpandedViewActionViewModel(parcel);
            case 1:
                return new FbPayStarsTransaction(parcel);
            case 2:
                return new FbPaySubscription(parcel);
            case 3:
                return new FbPayTransactionDetailsDisclosureViewModel(parcel);
            case 4:
                return new FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel(parcel);
            case 5:
                return new FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel(parcel);
            case 6:
                return new GamesBalanceDetailsData(parcel);
            case 7:
                return new FbPayP2pFriend(parcel);
            case 8:
                return new FbPayP2pWidgetSendRequest(parcel);
            case 9:
                return new FbPayPaymentDefaultInfo(parcel);
            // Ids outside 0 to 9 return null and leave the parcel unread.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of length i of the type for this id. Unknown ids get a zero-length
        // Object array, whatever i is.
        switch (this.creatorId) {
            case 0:
                return new FbPayExpandedViewActionViewModel[i];
            case 1:
                return new FbPayStarsTransaction[i];
            case 2:
                return new FbPaySubscription[i];
            case 3:
                return new FbPayTransactionDetailsDisclosureViewModel[i];
            case 4:
                return new FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel[i];
            case 5:
                return new FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel[i];
            case 6:
                return new GamesBalanceDetailsData[i];
            case 7:
                return new FbPayP2pFriend[i];
            case 8:
                return new FbPayP2pWidgetSendRequest[i];
            case 9:
                return new FbPayPaymentDefaultInfo[i];
            default:
                return new Object[0];
        }
    }
}
