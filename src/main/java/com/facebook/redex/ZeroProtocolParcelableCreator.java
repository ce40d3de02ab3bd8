/*
 * Restores ten zero-protocol request-parameter and result objects from Android Parcels, serving as
 * a Parcelable.Creator for one type per instance. The constructor index chooses the type. Indexes
 * 0 to 7 map to parameter classes and 8 and 9 to result classes. createFromParcel and newArray
 * share the same index mapping, so produced objects fit the arrays.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.zero.protocol.params.FetchZeroInterstitialContentParams;
import com.facebook.zero.protocol.params.FetchZeroInterstitialEligibilityParams;
import com.facebook.zero.protocol.params.FetchZeroOptinContentRequestParams;
import com.facebook.zero.protocol.params.FetchZeroTokenRequestParams;
import com.facebook.zero.protocol.params.SendZeroHeaderRequestParams;
import com.facebook.zero.protocol.params.ZeroOptinParams;
import com.facebook.zero.protocol.params.ZeroOptoutParams;
import com.facebook.zero.protocol.params.ZeroUpdateStatusParams;
import com.facebook.zero.protocol.results.FetchZeroHeaderRequestResult;
import com.facebook.zero.protocol.results.FetchZeroInterstitialContentResult;

public class ZeroProtocolParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Only 0 to 9 are meaningful. Keep the numbering identical in both switches when adding or
     * moving a type.
     */
    public final int typeIndex;

    public ZeroProtocolParcelableCreator(int i) {
        super();
        this.typeIndex = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Index 3, for example, returns a FetchZeroTokenRequestParams built by handing the parcel
        // to its constructor.
        switch (this.typeIndex) {
            case 0:
                return new FetchZeroInterstitialContentParams(parcel);
            case 1:
                return new FetchZeroInterstitialEligibilityParams(parcel);
            case 2:
                return new FetchZeroOptinContentRequestParams(parcel);
            case 3:
                return new FetchZeroTokenRequestParams(parcel);
            case 4:
                return new SendZeroHeaderRequestParams(parcel);
            case 5:
                return new ZeroOptinParams(parcel);
            case 6:
                return new ZeroOptoutParams(parcel);
            case 7:
                return new ZeroUpdateStatusParams(parcel);
            case 8:
                return new FetchZeroHeaderRequestResult(parcel);
            case 9:
                return new FetchZeroInterstitialContentResult(parcel);
            // Any other index gives null, and the parcel position is left unchanged.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Follows the createFromParcel table, so index 9 with i = 5 returns a
        // FetchZeroInterstitialContentResult array of length 5.
        switch (this.typeIndex) {
            case 0:
                return new FetchZeroInterstitialContentParams[i];
            case 1:
                return new FetchZeroInterstitialEligibilityParams[i];
            case 2:
                return new FetchZeroOptinContentRequestParams[i];
            case 3:
                return new FetchZeroTokenRequestParams[i];
            case 4:
                return new SendZeroHeaderRequestParams[i];
            case 5:
                return new ZeroOptinParams[i];
            case 6:
                return new ZeroOptoutParams[i];
            case 7:
                return new ZeroUpdateStatusParams[i];
            case 8:
                return new FetchZeroHeaderRequestResult[i];
            case 9:
                return new FetchZeroInterstitialContentResult[i];
            default:
                // Outside 0 to 9 the length argument is dropped and an empty Object array is
                // returned.
                return new Object[0];
        }
    }
}
