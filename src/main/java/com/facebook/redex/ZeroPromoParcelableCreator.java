/*
 * Rebuilds one of ten types from an Android Parcel, choosing the type by the integer id fixed at
 * construction. The types cover interstitial triggers and promo parameters, results and pages.
 * Both methods switch on the same id, so id 7 builds a ZeroPromoResult$Page and allocates
 * ZeroPromoResult$Page[]. Every known id hands the parcel to a Parcel constructor, and unknown ids
 * return null or an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.iorg.common.upsell.model.PromoDataModel;
import com.facebook.iorg.common.upsell.model.ZeroPromoParams;
import com.facebook.iorg.common.upsell.server.UpsellDialogScreenContent;
import com.facebook.iorg.common.upsell.server.UpsellPromo;
import com.facebook.iorg.common.upsell.server.ZeroPromoResult;
import com.facebook.iorg.common.upsell.server.ZeroPromoResult$Page;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoParams;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;

public class ZeroPromoParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int creatorId;

    /**
     * The id must name the same type in both switch statements. Otherwise an object would be
     * paired with an array of another class.
     */
    public ZeroPromoParcelableCreator(int i) {
        this.creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch reads from the parcel's current position, so the parcel must hold data
        // written for the type this id selects.
        switch (this.creatorId) {
            case 0:
                return new InterstitialTrigger(parcel);
            case 1:
                return new InterstitialTriggerContext(parcel);
            case 2:
                return new PromoDataModel(parcel);
            case 3:
                return new ZeroPromoParams(parcel);
            case 4:
                return new UpsellDialogScreenContent(parcel);
            case 5:
                return new UpsellPromo(parcel);
            case 6:
                return new ZeroPromoResult(parcel);
            case 7:
                return new ZeroPromoResult$Page(parcel);
            case 8:
                return new ZeroRecommendedPromoParams(parcel);
            case 9:
                return new ZeroRecommendedPromoResult(parcel);
            // Ids outside 0 to 9 return null and read nothing.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of length i of the type for this id. Unknown ids get a zero-length
        // Object array.
        switch (this.creatorId) {
            case 0:
                return new InterstitialTrigger[i];
            case 1:
                return new InterstitialTriggerContext[i];
            case 2:
                return new PromoDataModel[i];
            case 3:
                return new ZeroPromoParams[i];
            case 4:
                return new UpsellDialogScreenContent[i];
            case 5:
                return new UpsellPromo[i];
            case 6:
                return new ZeroPromoResult[i];
            case 7:
                return new ZeroPromoResult$Page[i];
            case 8:
                return new ZeroRecommendedPromoParams[i];
            case 9:
                return new ZeroRecommendedPromoResult[i];
            default:
                return new Object[0];
        }
    }
}
