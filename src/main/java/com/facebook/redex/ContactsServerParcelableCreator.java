/*
 * Builds contacts server request and result objects from a Parcel, with a constructor-supplied
 * index from 0 to 9 choosing among ten types. createFromParcel and newArray switch on the same
 * index, so one instance handles exactly one type. Other indexes give null or an empty Object
 * array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.protocol.push.ContactsMessengerUserMap;
import com.facebook.contacts.server.AddContactParams;
import com.facebook.contacts.server.AddContactResult;
import com.facebook.contacts.server.DeleteContactParams;
import com.facebook.contacts.server.FetchAllContactsParams;
import com.facebook.contacts.server.FetchAllContactsResult;
import com.facebook.contacts.server.FetchChatContextParams;
import com.facebook.contacts.server.FetchChatContextResult;
import com.facebook.contacts.server.FetchContactsResult;
import com.facebook.contacts.server.FetchDeltaContactsParams;

public class ContactsServerParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Final and set only by the constructor. For example, an instance built with 3 always decodes
     * DeleteContactParams.
     */
    public final int typeIndex;

    public ContactsServerParcelableCreator(int i) {
        this.typeIndex = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // No bytes are consumed here before dispatch. Each Parcel constructor starts reading at
        // the parcel's current position.
        switch (this.typeIndex) {
            case 0:
                return new ContactsMessengerUserMap(parcel);
            case 1:
                return new AddContactParams(parcel);
            case 2:
                return new AddContactResult(parcel);
            case 3:
                return new DeleteContactParams(parcel);
            case 4:
                return new FetchAllContactsParams(parcel);
            case 5:
                return new FetchAllContactsResult(parcel);
            case 6:
                return new FetchChatContextParams(parcel);
            case 7:
                return new FetchChatContextResult(parcel);
            case 8:
                return new FetchContactsResult(parcel);
            case 9:
                return new FetchDeltaContactsParams(parcel);
            default:
                // Unknown indexes return null rather than throwing, so callers receive no object
                // and the parcel is left unread.
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Case numbers mirror createFromParcel. With typeIndex 5 and i of 2 this yields a
        // FetchAllContactsResult array of length 2 filled with nulls.
        switch (this.typeIndex) {
            case 0:
                return new ContactsMessengerUserMap[i];
            case 1:
                return new AddContactParams[i];
            case 2:
                return new AddContactResult[i];
            case 3:
                return new DeleteContactParams[i];
            case 4:
                return new FetchAllContactsParams[i];
            case 5:
                return new FetchAllContactsResult[i];
            case 6:
                return new FetchChatContextParams[i];
            case 7:
                return new FetchChatContextResult[i];
            case 8:
                return new FetchContactsResult[i];
            case 9:
                return new FetchDeltaContactsParams[i];
            default:
                return new Object[0];
        }
    }
}
