/*
 * Rebuilds confirmation-request and contacts objects from a Parcel, picking one of ten types by
 * the integer passed to the constructor. createFromParcel and newArray share that integer, so the
 * object and array types for an index match, and unknown indexes give null or an empty Object
 * array. One index decodes an enum from a stored position instead of calling a constructor.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.confirmation.protocol.OpenIDConnectEmailConfirmationMethod$Params;
import com.facebook.confirmation.protocol.SendConfirmationCodeMethod$Params;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.graphql.ContactPhone;
import com.facebook.contacts.interfaces.model.ContactsUploadState;
import com.facebook.contacts.interfaces.model.ContactsUploadVisibility;
import com.facebook.contacts.model.PhonebookAddress;
import com.facebook.contacts.model.PhonebookContact;
import com.facebook.contacts.model.PhonebookContactField;
import com.facebook.contacts.model.PhonebookContactMetadata;

public class ConfirmationAndContactsParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once. Index 5, for example, selects ContactsUploadVisibility in both switches below.
     */
    public final int typeIndex;

    public ConfirmationAndContactsParcelableCreator(int i) {
        this.typeIndex = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                return new OpenIDConnectEmailConfirmationMethod$Params(parcel);
            case 1:
                return new SendConfirmationCodeMethod$Params(parcel);
            case 2:
                return new Contact(parcel);
            case 3:
                return new ContactPhone(parcel);
            case 4:
                return new ContactsUploadState(parcel);
            case 5:
                // Reads one int and uses it as the position in the enum's declared constants: 0
                // yields the first constant, 1 the second. Reordering the constants changes what
                // stored data decodes to, and an int outside the range throws
                // ArrayIndexOutOfBoundsException.
                return (ContactsUploadVisibility) ((Enum[]) ContactsUploadVisibility.class.getEnumConstants())[parcel.readInt()];
            case 6:
                return new PhonebookAddress(parcel);
            case 7:
                return new PhonebookContact(parcel);
            case 8:
                return new PhonebookContactField(parcel);
            case 9:
                return new PhonebookContactMetadata(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must list the same types at the same case numbers as createFromParcel. The default
        // returns an empty Object array whatever i is.
        switch (this.typeIndex) {
            case 0:
                return new OpenIDConnectEmailConfirmationMethod$Params[i];
            case 1:
                return new SendConfirmationCodeMethod$Params[i];
            case 2:
                return new Contact[i];
            case 3:
                return new ContactPhone[i];
            case 4:
                return new ContactsUploadState[i];
            case 5:
                return new ContactsUploadVisibility[i];
            case 6:
                return new PhonebookAddress[i];
            case 7:
                return new PhonebookContact[i];
            case 8:
                return new PhonebookContactField[i];
            case 9:
                return new PhonebookContactMetadata[i];
            default:
                return new Object[0];
        }
    }
}
