/*
 * Reads contact-info model objects back from a Parcel under Android's Parcelable.Creator contract,
 * one class covering ten types chosen by an index. The constructor fixes the index in the final
 * kind field, and both createFromParcel and newArray switch on it, so one creator instance serves
 * one type. Positions 0 to 9 run from EmailInfoCheckoutParams to GetEmailContactInfoResult in the
 * same order in both methods, which keeps arrays from newArray able to hold what createFromParcel
 * returns. Any other index gives null or an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.contactinfo.model.EmailInfoCheckoutParams;
import com.facebook.payments.contactinfo.model.NameContactInfo;
import com.facebook.payments.contactinfo.model.NameContactInfoFormInput;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfo;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfoFormInput;
import com.facebook.payments.contactinfo.picker.ContactInfoCoreClientData;
import com.facebook.payments.contactinfo.picker.ContactInfoPickerRunTimeData;
import com.facebook.payments.contactinfo.picker.ContactInfoPickerScreenConfig;
import com.facebook.payments.contactinfo.protocol.model.ContactInfoProtocolResult;
import com.facebook.payments.contactinfo.protocol.model.GetEmailContactInfoResult;

public class ContactInfoParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which of the types below this creator builds.
    public final int kind;

    /**
     * The argument is not validated; a value with no matching case makes both methods return their
     * defaults.
     */
    public ContactInfoParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case passes the parcel to that type's constructor taking a Parcel; for example kind
        // 6 yields a ContactInfoPickerRunTimeData.
        switch (this.kind) {
            case 0:
                return new EmailInfoCheckoutParams(parcel);
            case 1:
                return new NameContactInfo(parcel);
            case 2:
                return new NameContactInfoFormInput(parcel);
            case 3:
                return new PhoneNumberContactInfo(parcel);
            case 4:
                return new PhoneNumberContactInfoFormInput(parcel);
            case 5:
                return new ContactInfoCoreClientData(parcel);
            case 6:
                return new ContactInfoPickerRunTimeData(parcel);
            case 7:
                return new ContactInfoPickerScreenConfig(parcel);
            case 8:
                return new ContactInfoProtocolResult(parcel);
            case 9:
                return new GetEmailContactInfoResult(parcel);
            // An unknown kind reads nothing and returns null.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must list the same types at the same indices as createFromParcel; kind 4 with i = 2
        // returns a PhoneNumberContactInfoFormInput array of two null slots. A negative i throws
        // NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new EmailInfoCheckoutParams[i];
            case 1:
                return new NameContactInfo[i];
            case 2:
                return new NameContactInfoFormInput[i];
            case 3:
                return new PhoneNumberContactInfo[i];
            case 4:
                return new PhoneNumberContactInfoFormInput[i];
            case 5:
                return new ContactInfoCoreClientData[i];
            case 6:
                return new ContactInfoPickerRunTimeData[i];
            case 7:
                return new ContactInfoPickerScreenConfig[i];
            case 8:
                return new ContactInfoProtocolResult[i];
            case 9:
                return new GetEmailContactInfoResult[i];
            // When kind has no case, the length i is ignored and a zero-length Object array is
            // returned.
            default:
                return new Object[0];
        }
    }
}
