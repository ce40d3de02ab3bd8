/*
 * Rebuilds one of five contacts and crowdsourcing Parcelable types from a Parcel, or makes a typed
 * array for one, chosen by creatorId. Each supported id must map to the same class in both
 * methods, so adding a type means adding a case to each switch.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.server.FetchDeltaContactsResult;
import com.facebook.contacts.server.FetchMultipleContactsByFbidParams;
import com.facebook.contacts.server.FetchPaymentEligibleContactsParams;
import com.facebook.crowdsourcing.helper.HoursData$HoursInterval;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;

/**
 * Creator for the Parcelable types below, keyed by creatorId; both methods map an id to the same
 * class.
 */
public class ContactsFetchParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once in the constructor, and read by both switches on every call.
     */
    public final int creatorId;

    public ContactsFetchParcelableCreator(int i) {
        this.creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorId) {
            case 0:
                return new FetchDeltaContactsResult(parcel);
            case 1:
                return new FetchMultipleContactsByFbidParams(parcel);
            case 2:
                return new FetchPaymentEligibleContactsParams(parcel);
            // Ids skip from 2 to 5, so ids 3 and 4 fall through to the default and unparcel as
            // null.
            case 5:
                return new HoursData$HoursInterval(parcel);
            case 6:
                return new CrowdsourcingContext(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.creatorId) {
            case 0:
                return new FetchDeltaContactsResult[i];
            case 1:
                return new FetchMultipleContactsByFbidParams[i];
            case 2:
                return new FetchPaymentEligibleContactsParams[i];
            case 5:
                return new HoursData$HoursInterval[i];
            case 6:
                return new CrowdsourcingContext[i];
            default:
                // An unknown id still gets an Object array of the requested length, so a length of
                // 4 gives Object[4].
                return new Object[i];
        }
    }
}
