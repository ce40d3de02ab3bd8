/*
 * Turns Parcel data into one of ten event ticketing model types, selected by an index given to the
 * constructor. Both Parcelable.Creator methods switch on that one index and must list the same
 * type for each case number, so arrays built by newArray can hold what createFromParcel returns.
 * Indexes outside 0 through 9 produce null from createFromParcel and an empty Object array from
 * newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketGuestModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;
import com.facebook.events.tickets.common.model.EventTicketReservationDetail;
import com.facebook.events.tickets.common.model.EventTicketSeatModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;

public class EventTicketsParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Never reassigned after construction. An instance built with 4, for example, handles only
     * EventTicketSeatModel.
     */
    public final int typeIndex;

    public EventTicketsParcelableCreator(int i) {
        this.typeIndex = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case passes the parcel straight to the class's Parcel constructor, so that class
        // alone defines the reading order.
        switch (this.typeIndex) {
            case 0:
                return new EventBuyTicketsRegistrationModel(parcel);
            case 1:
                return new EventTicketGuestModel(parcel);
            case 2:
                return new EventTicketPaymentTermsAndPolicyParcelable(parcel);
            case 3:
                return new EventTicketReservationDetail(parcel);
            case 4:
                return new EventTicketSeatModel(parcel);
            case 5:
                return new EventTicketTierModel(parcel);
            case 6:
                return new EventTicketingEventInfo(parcel);
            case 7:
                return new EventTicketingMerchantInfo(parcel);
            case 8:
                return new EventTicketingMetadata(parcel);
            case 9:
                return new EventTicketingPurchaseData(parcel);
            default:
                // An unknown index raises no exception; the caller just gets null.
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The requested length i is passed through unchecked. For indexes 0 to 9 a negative value
        // makes array creation throw NegativeArraySizeException, while the default ignores i.
        switch (this.typeIndex) {
            case 0:
                return new EventBuyTicketsRegistrationModel[i];
            case 1:
                return new EventTicketGuestModel[i];
            case 2:
                return new EventTicketPaymentTermsAndPolicyParcelable[i];
            case 3:
                return new EventTicketReservationDetail[i];
            case 4:
                return new EventTicketSeatModel[i];
            case 5:
                return new EventTicketTierModel[i];
            case 6:
                return new EventTicketingEventInfo[i];
            case 7:
                return new EventTicketingMerchantInfo[i];
            case 8:
                return new EventTicketingMetadata[i];
            case 9:
                return new EventTicketingPurchaseData[i];
            default:
                return new Object[0];
        }
    }
}
