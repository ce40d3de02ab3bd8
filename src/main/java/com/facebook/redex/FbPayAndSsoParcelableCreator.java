/*
 * Rebuilds one of ten types from an Android Parcel, choosing the type by the integer id fixed at
 * construction. Both methods switch on the same id, so id 2 builds a FirstPartySsoSessionInfo and
 * allocates FirstPartySsoSessionInfo[]. Every known id passes the reading to the target type's
 * Parcel constructor. Unknown ids give null from createFromParcel and a zero-length Object array
 * from newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.fbavatar.nux.AvatarInterstitialNuxFetchResult;
import com.facebook.fbavatar.nux.AvatarNuxData;
import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;
import com.facebook.fblibraries.fblogin.SsoSource;
import com.facebook.fbpay.api.FBPayTransactionDetailsButtonModel;
import com.facebook.fbpay.api.FBPayTransactionDetailsHeaderViewModel;
import com.facebook.fbpay.api.FBPayTransactionDetailsItem;
import com.facebook.fbpay.api.FBPayTransactionDetailsItemsViewModel;
import com.facebook.fbpay.api.FBPayTransactionDetailsProfileViewModel;

public class FbPayAndSsoParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int creatorId;

    /**
     * The id must name the same type in both switch statements below. Changing one table without
     * the other would pair objects with arrays of the wrong class.
     */
    public FbPayAndSsoParcelableCreator(int i) {
        this.creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each constructor reads its own fields from the parcel's current position, so the parcel
        // must have been written by the type this id selects.
        switch (this.creatorId) {
            case 0:
                return new AvatarInterstitialNuxFetchResult(parcel);
            case 1:
                return new AvatarNuxData(parcel);
            case 2:
                return new FirstPartySsoSessionInfo(parcel);
            case 3:
                return new InstagramSSOSessionInfo(parcel);
            case 4:
                return new SsoSource(parcel);
            case 5:
                return new FBPayTransactionDetailsButtonModel(parcel);
            case 6:
                return new FBPayTransactionDetailsHeaderViewModel(parcel);
            case 7:
                return new FBPayTransactionDetailsItem(parcel);
            case 8:
                return new FBPayTransactionDetailsItemsViewModel(parcel);
            case 9:
                return new FBPayTransactionDetailsProfileViewModel(parcel);
            // Ids outside 0 to 9 return null without reading anything.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i. The default branch ignores i and returns a
        // zero-length Object array.
        switch (this.creatorId) {
            case 0:
                return new AvatarInterstitialNuxFetchResult[i];
            case 1:
                return new AvatarNuxData[i];
            case 2:
                return new FirstPartySsoSessionInfo[i];
            case 3:
                return new InstagramSSOSessionInfo[i];
            case 4:
                return new SsoSource[i];
            case 5:
                return new FBPayTransactionDetailsButtonModel[i];
            case 6:
                return new FBPayTransactionDetailsHeaderViewModel[i];
            case 7:
                return new FBPayTransactionDetailsItem[i];
            case 8:
                return new FBPayTransactionDetailsItemsViewModel[i];
            case 9:
                return new FBPayTransactionDetailsProfileViewModel[i];
            default:
                return new Object[0];
        }
    }
}
