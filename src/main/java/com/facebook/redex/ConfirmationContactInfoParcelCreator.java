/*
 * Recreates confirmation-screen and contact-info objects from an Android Parcel, one
 * Parcelable.Creator class standing in for ten types. The integer given to the constructor is kept
 * in the final kind field and read by both createFromParcel and newArray, so each instance handles
 * exactly one type. Index 0 is ConfirmationViewParams and index 9 EmailContactInfoFormInput, and
 * the two switches list the types in the same order. Other indices produce null from
 * createFromParcel and a zero-length Object array from newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.confirmation.ConfirmationViewParams;
import com.facebook.payments.confirmation.HeroImageParams;
import com.facebook.payments.confirmation.InviteFriendsActionData;
import com.facebook.payments.confirmation.PostPurchaseAction;
import com.facebook.payments.confirmation.SimpleConfirmationData;
import com.facebook.payments.confirmation.SubscriptionConfirmationViewParam;
import com.facebook.payments.confirmation.ViewPurchasedItemsActionData;
import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.EmailContactInfo;
import com.facebook.payments.contactinfo.model.EmailContactInfoFormInput;

public class ConfirmationContactInfoParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which of the types below this creator builds.
    public final int kind;

    /**
     * Stores the index as given; values outside 0 to 9 are accepted and fall through to the
     * defaults later.
     */
    public ConfirmationContactInfoParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case delegates to the type's Parcel-taking constructor; kind 3 returns a
        // PostPurchaseAction and kind 8 an EmailContactInfo.
        switch (this.kind) {
            case 0:
                return new ConfirmationViewParams(parcel);
            case 1:
                return new HeroImageParams(parcel);
            case 2:
                return new InviteFriendsActionData(parcel);
            case 3:
                return new PostPurchaseAction(parcel);
            case 4:
                return new SimpleConfirmationData(parcel);
            case 5:
                return new SubscriptionConfirmationViewParam(parcel);
            case 6:
                return new ViewPurchasedItemsActionData(parcel);
            case 7:
                return new ContactInfoCommonFormParams(parcel);
            case 8:
                return new EmailContactInfo(parcel);
            case 9:
                return new EmailContactInfoFormInput(parcel);
            // Null comes back without reading from the parcel when kind matches no case.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Keeps the same index-to-type mapping as createFromParcel; kind 1 with i = 3 allocates a
        // HeroImageParams array of three null slots. A negative i throws
        // NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new ConfirmationViewParams[i];
            case 1:
                return new HeroImageParams[i];
            case 2:
                return new InviteFriendsActionData[i];
            case 3:
                return new PostPurchaseAction[i];
            case 4:
                return new SimpleConfirmationData[i];
            case 5:
                return new SubscriptionConfirmationViewParam[i];
            case 6:
                return new ViewPurchasedItemsActionData[i];
            case 7:
                return new ContactInfoCommonFormParams[i];
            case 8:
                return new EmailContactInfo[i];
            case 9:
                return new EmailContactInfoFormInput[i];
            // An unmatched kind returns an empty Object array regardless of i.
            default:
                return new Object[0];
        }
    }
}
