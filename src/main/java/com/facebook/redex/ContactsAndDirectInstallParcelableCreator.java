/*
 * Maps a fixed type index to one of ten Parcelable classes covering contact fetch parameters and
 * results, cross-posting, crowdsourcing and direct-install data. The constructor stores the index,
 * and both createFromParcel and newArray read it. The two must agree case by case so that an array
 * made for an index can hold what that index creates. Indexes other than 0 through 9 produce null
 * or a zero-length Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.server.FetchDeltaContactsResult;
import com.facebook.contacts.server.FetchMultipleContactsByFbidParams;
import com.facebook.contacts.server.FetchPaymentEligibleContactsParams;
import com.facebook.contacts.server.UpdateContactIsMessengerUserParams;
import com.facebook.crossposting.ipc.CrossPostedMediaWithCaption;
import com.facebook.crowdsourcing.helper.HoursData$HoursInterval;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.directinstall.intent.DirectInstallAppData;
import com.facebook.directinstall.intent.DirectInstallAppDescriptor;
import com.facebook.directinstall.intent.DirectInstallAppDetails;

public class ContactsAndDirectInstallParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed at construction. Any int is accepted here, and an out-of-range one only shows up as
     * the default result of each switch.
     */
    public final int typeIndex;

    public ContactsAndDirectInstallParcelableCreator(int i) {
        this.typeIndex = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every case delegates all reading to the chosen class's Parcel constructor, so the parcel
        // must have been written by the matching class.
        switch (this.typeIndex) {
            case 0:
                return new FetchDeltaContactsResult(parcel);
            case 1:
                return new FetchMultipleContactsByFbidParams(parcel);
            case 2:
                return new FetchPaymentEligibleContactsParams(parcel);
            case 3:
                return new UpdateContactIsMessengerUserParams(parcel);
            case 4:
                return new CrossPostedMediaWithCaption(parcel);
            case 5:
                return new HoursData$HoursInterval(parcel);
            case 6:
                return new CrowdsourcingContext(parcel);
            case 7:
                return new DirectInstallAppData(parcel);
            case 8:
                return new DirectInstallAppDescriptor(parcel);
            case 9:
                return new DirectInstallAppDetails(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // For typeIndex 7 and i of 3, this returns a DirectInstallAppData array of three null
        // slots. An unknown index ignores i and returns a zero-length Object array.
        switch (this.typeIndex) {
            case 0:
                return new FetchDeltaContactsResult[i];
            case 1:
                return new FetchMultipleContactsByFbidParams[i];
            case 2:
                return new FetchPaymentEligibleContactsParams[i];
            case 3:
                return new UpdateContactIsMessengerUserParams[i];
            case 4:
                return new CrossPostedMediaWithCaption[i];
            case 5:
                return new HoursData$HoursInterval[i];
            case 6:
                return new CrowdsourcingContext[i];
            case 7:
                return new DirectInstallAppData[i];
            case 8:
                return new DirectInstallAppDescriptor[i];
            case 9:
                return new DirectInstallAppDetails[i];
            default:
                return new Object[0];
        }
    }
}
