/*
 * Rebuilds one of ten types from an Android Parcel, choosing the type by the integer id fixed at
 * construction. Both methods switch on the same id, so id 5 builds a LeadGenFormPendingInputEntry
 * and allocates the matching array. Most ids pass the parcel to a Parcel constructor. Id 2 decodes
 * an enum by position, id 4 reads nothing, and id 7 reads its fields here.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellButton;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellResult;
import com.facebook.iorg.common.zero.IorgDialogDisplayContext;
import com.facebook.ixbrowser.jscalls.payments.chargerequest.PaymentsChargeRequestJSBridgeCallData;
import com.facebook.jobsearch.tab.JobsTab;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerChainingPlaceModel;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;

public class LeadGenAndUpsellParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int creatorId;

    /**
     * The id must name the same type in both switch statements below.
     */
    public LeadGenAndUpsellParcelableCreator(int i) {
        this.creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorId) {
            case 0:
                return new ZeroSmartUpsellButton(parcel);
            case 1:
                return new ZeroSmartUpsellResult(parcel);
            case 2:
                // The int is used as an index into values(), so 0 yields the first declared
                // constant. A value outside the array throws ArrayIndexOutOfBoundsException.
                // Reordering the constants changes what stored ints mean.
                return IorgDialogDisplayContext.values()[parcel.readInt()];
            case 3:
                return new PaymentsChargeRequestJSBridgeCallData(parcel);
            case 4:
                // Returns the single INSTANCE without touching the parcel, so no data is read for
                // this id.
                return JobsTab.INSTANCE;
            case 5:
                return new LeadGenFormPendingInputEntry(parcel);
            case 6:
                return new LeadGenFormSubmittedDataEntry(parcel);
            case 7:
                {
                    // Fields are read in parcel order but passed to the constructor in a different order.
                    String firstString = parcel.readString();
                    int firstInt = parcel.readInt();
                    int secondInt = parcel.readInt();
                    // The parcel holds a string, int, int, string, flag int, string and int, in
                    // that order. For example, secondInt is the third value read but becomes the
                    // sixth constructor argument.
                    String secondString = parcel.readString();
                    // Only an int of exactly 1 reads as true; 0 or any other value gives false.
                    boolean flag = parcel.readInt() == 1;
                    String thirdString = parcel.readString();
                    int thirdInt = parcel.readInt();
                    return new LoggingConfiguration(firstString, firstInt, secondString, flag, thirdString, secondInt, thirdInt);
                }
            case 8:
                return new PageRecommendationsModalComposerChainingPlaceModel(parcel);
            case 9:
                return new PageRecommendationsModalComposerModel(parcel);
            // Ids outside 0 to 9 return null.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Arrays are allocated by the same id. Ids 2 and 4 still allocate typed arrays, even
        // though their objects are not built through a Parcel constructor.
        switch (this.creatorId) {
            case 0:
                return new ZeroSmartUpsellButton[i];
            case 1:
                return new ZeroSmartUpsellResult[i];
            case 2:
                return new IorgDialogDisplayContext[i];
            case 3:
                return new PaymentsChargeRequestJSBridgeCallData[i];
            case 4:
                return new JobsTab[i];
            case 5:
                return new LeadGenFormPendingInputEntry[i];
            case 6:
                return new LeadGenFormSubmittedDataEntry[i];
            case 7:
                return new LoggingConfiguration[i];
            case 8:
                return new PageRecommendationsModalComposerChainingPlaceModel[i];
            case 9:
                return new PageRecommendationsModalComposerModel[i];
            default:
                return new Object[0];
        }
    }
}
