/*
 * Rebuilds ten types from Android Parcels as a Parcelable.Creator, one type per instance chosen by
 * the constructor index. The types cover attribution-app and photo models, zero indicator, token
 * and URL-rewrite data, carrier/SIM pairs, and three request-parameter classes. Each
 * createFromParcel branch passes the parcel to that class's constructor, and newArray returns an
 * array of the class matching the same index.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.youth.threadview.model.attribution.AttributionApp;
import com.facebook.youth.threadview.model.photo.Photo;
import com.facebook.zero.common.ZeroIndicatorData;
import com.facebook.zero.common.ZeroToken;
import com.facebook.zero.common.ZeroUrlRewriteRule;
import com.facebook.zero.common.util.CarrierAndSimMccMnc;
import com.facebook.zero.common.util.CarrierAndSimMccMnc$MccMncPair;
import com.facebook.zero.protocol.params.FetchZeroDualTokenRequestParams;
import com.facebook.zero.protocol.params.FetchZeroHeaderRequestParams;
import com.facebook.zero.protocol.params.FetchZeroIndicatorRequestParams;

public class ZeroTokenParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Read by both switches. Values 0 to 9 select a class, and anything else reaches the default
     * branches.
     */
    public final int typeIndex;

    public ZeroTokenParcelableCreator(int i) {
        super();
        this.typeIndex = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Index 6, for example, returns a CarrierAndSimMccMnc$MccMncPair constructed from the
        // parcel at its current read position.
        switch (this.typeIndex) {
            case 0:
                return new AttributionApp(parcel);
            case 1:
                return new Photo(parcel);
            case 2:
                return new ZeroIndicatorData(parcel);
            case 3:
                return new ZeroToken(parcel);
            case 4:
                return new ZeroUrlRewriteRule(parcel);
            case 5:
                return new CarrierAndSimMccMnc(parcel);
            case 6:
                return new CarrierAndSimMccMnc$MccMncPair(parcel);
            case 7:
                return new FetchZeroDualTokenRequestParams(parcel);
            case 8:
                return new FetchZeroHeaderRequestParams(parcel);
            case 9:
                return new FetchZeroIndicatorRequestParams(parcel);
            // Indexes below 0 or above 9 yield null without reading any data.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Index 4 with i = 3, for example, gives a ZeroUrlRewriteRule array of length 3.
        switch (this.typeIndex) {
            case 0:
                return new AttributionApp[i];
            case 1:
                return new Photo[i];
            case 2:
                return new ZeroIndicatorData[i];
            case 3:
                return new ZeroToken[i];
            case 4:
                return new ZeroUrlRewriteRule[i];
            case 5:
                return new CarrierAndSimMccMnc[i];
            case 6:
                return new CarrierAndSimMccMnc$MccMncPair[i];
            case 7:
                return new FetchZeroDualTokenRequestParams[i];
            case 8:
                return new FetchZeroHeaderRequestParams[i];
            case 9:
                return new FetchZeroIndicatorRequestParams[i];
            // An unknown index ignores i and returns an Object array of length 0.
            default:
                return new Object[0];
        }
    }
}
