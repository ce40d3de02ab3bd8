/*
 * Rebuilds phonebook contact field objects and a contact picker configuration from a Parcel,
 * choosing among ten types by the index handed to the constructor. The same index drives
 * createFromParcel and newArray, which must agree on the type for every case number. Other indexes
 * give null or a zero-length Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.model.PhonebookEmailAddress;
import com.facebook.contacts.model.PhonebookEvent;
import com.facebook.contacts.model.PhonebookInstantMessaging;
import com.facebook.contacts.model.PhonebookNickname;
import com.facebook.contacts.model.PhonebookOrganization;
import com.facebook.contacts.model.PhonebookPhoneNumber;
import com.facebook.contacts.model.PhonebookRelation;
import com.facebook.contacts.model.PhonebookWebsite;
import com.facebook.contacts.model.PhonebookWhatsappProfile;
import com.facebook.contacts.picker.SingleTapActionConfig;

public class PhonebookParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Final, so an instance serves a single type for its lifetime. For example, 5 always means
     * PhonebookPhoneNumber.
     */
    public final int typeIndex;

    public PhonebookParcelableCreator(int i) {
        this.typeIndex = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // All reading is delegated to the chosen class's Parcel constructor, starting at the
        // parcel's current position.
        switch (this.typeIndex) {
            case 0:
                return new PhonebookEmailAddress(parcel);
            case 1:
                return new PhonebookEvent(parcel);
            case 2:
                return new PhonebookInstantMessaging(parcel);
            case 3:
                return new PhonebookNickname(parcel);
            case 4:
                return new PhonebookOrganization(parcel);
            case 5:
                return new PhonebookPhoneNumber(parcel);
            case 6:
                return new PhonebookRelation(parcel);
            case 7:
                return new PhonebookWebsite(parcel);
            case 8:
                return new PhonebookWhatsappProfile(parcel);
            case 9:
                return new SingleTapActionConfig(parcel);
            default:
                // An unrecognised index returns null without touching the parcel.
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // With typeIndex 9 and i of 4 this yields a SingleTapActionConfig array of four null
        // slots. The default ignores i.
        switch (this.typeIndex) {
            case 0:
                return new PhonebookEmailAddress[i];
            case 1:
                return new PhonebookEvent[i];
            case 2:
                return new PhonebookInstantMessaging[i];
            case 3:
                return new PhonebookNickname[i];
            case 4:
                return new PhonebookOrganization[i];
            case 5:
                return new PhonebookPhoneNumber[i];
            case 6:
                return new PhonebookRelation[i];
            case 7:
                return new PhonebookWebsite[i];
            case 8:
                return new PhonebookWhatsappProfile[i];
            case 9:
                return new SingleTapActionConfig[i];
            default:
                return new Object[0];
        }
    }
}
