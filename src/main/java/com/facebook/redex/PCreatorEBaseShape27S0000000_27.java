package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.protocol.push.ContactsMessengerUserMap;
import com.facebook.contacts.server.AddContactParams;
import com.facebook.contacts.server.AddContactResult;
import com.facebook.contacts.server.DeleteContactParams;
import com.facebook.contacts.server.FetchAllContactsParams;
import com.facebook.contacts.server.FetchAllContactsResult;
import com.facebook.contacts.server.FetchContactsResult;
import com.facebook.contacts.server.FetchDeltaContactsParams;

/**
 * Creator for the Parcelable types below, keyed by creatorId; both methods map an id to the same
 * class.
 */
public class PCreatorEBaseShape27S0000000_27 extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int creatorId;

    public PCreatorEBaseShape27S0000000_27(int i) {
        this.creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorId) {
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
            case 8:
                return new FetchContactsResult(parcel);
            case 9:
                return new FetchDeltaContactsParams(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.creatorId) {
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
            case 8:
                return new FetchContactsResult[i];
            case 9:
                return new FetchDeltaContactsParams[i];
            default:
                return new Object[i];
        }
    }
}
