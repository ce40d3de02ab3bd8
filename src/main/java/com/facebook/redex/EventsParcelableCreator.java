/*
 * Recreates events-related objects from a Parcel, including guest list, privacy selector, ticket
 * checkout and buy-tickets models, with one of ten types chosen by the constructor's index.
 * createFromParcel and newArray switch on the same index and must keep identical case numbering.
 * One index returns a shared static value instead of reading the parcel. Unknown indexes give null
 * or an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.permalink.guestlist.common.EventsGuestListInitializationModel;
import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.events.story.ipc.EventsInspirationConfiguration;
import com.facebook.events.targetedtab.EventsTab;
import com.facebook.events.tickets.checkout.EventTicketingCheckoutParams;
import com.facebook.events.tickets.checkout.EventTicketingConfirmationParams;
import com.facebook.events.tickets.checkout.EventTicketingProductConfirmationData;
import com.facebook.events.tickets.common.model.AddressKeyDataModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsDiscountModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public class EventsParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed once. For example, 9 selects EventBuyTicketsModel in both methods.
     */
    public final int typeIndex;

    public EventsParcelableCreator(int i) {
        this.typeIndex = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                return new EventsGuestListInitializationModel(parcel);
            case 1:
                return new EventsPrivacySelectorInputData(parcel);
            case 2:
                return new EventsInspirationConfiguration(parcel);
            case 3:
                // Reads nothing from the parcel and returns whatever EventsTab.defaultTab holds.
                // Any data written for this value stays unconsumed, and every decode yields that
                // same value.
                return EventsTab.defaultTab;
            case 4:
                // The remaining cases hand the full parcel to the class's Parcel constructor.
                return new EventTicketingCheckoutParams(parcel);
            case 5:
                return new EventTicketingConfirmationParams(parcel);
            case 6:
                return new EventTicketingProductConfirmationData(parcel);
            case 7:
                return new AddressKeyDataModel(parcel);
            case 8:
                return new EventBuyTicketsDiscountModel(parcel);
            case 9:
                return new EventBuyTicketsModel(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new EventsGuestListInitializationModel[i];
            case 1:
                return new EventsPrivacySelectorInputData[i];
            case 2:
                return new EventsInspirationConfiguration[i];
            case 3:
                // Decoding index 3 always returns one static value, yet arrays for it are still
                // typed EventsTab so they can hold that value.
                return new EventsTab[i];
            case 4:
                return new EventTicketingCheckoutParams[i];
            case 5:
                return new EventTicketingConfirmationParams[i];
            case 6:
                return new EventTicketingProductConfirmationData[i];
            case 7:
                return new AddressKeyDataModel[i];
            case 8:
                return new EventBuyTicketsDiscountModel[i];
            case 9:
                return new EventBuyTicketsModel[i];
            default:
                return new Object[0];
        }
    }
}
