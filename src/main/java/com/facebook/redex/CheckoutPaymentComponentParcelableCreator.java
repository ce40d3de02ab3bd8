/*
 * Rebuilds one of ten checkout payment and screen component classes from a parcel, and makes
 * arrays of that class, with the class fixed by an integer given to the constructor.
 * createFromParcel and newArray switch on the same final type. The index-to-class pairing must
 * stay identical in both methods, since code that reads an object and then stores it in an array
 * from newArray relies on the two agreeing. Changing an existing index also changes which class an
 * instance built with that number produces.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.EmailOptInScreenComponent;
import com.facebook.payments.checkout.configuration.model.FreeTrialCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.FreeTrialScreenComponent;
import com.facebook.payments.checkout.configuration.model.MemoCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.NotesCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.PayButtonScreenComponent;
import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.checkout.configuration.model.PaymentMethodCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.PaymentParticipant;
import com.facebook.payments.checkout.configuration.model.PaymentSecurityComponent;

public class CheckoutPaymentComponentParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which model class this creator builds.
    public final int type;

    /**
     * No validation is done; an index outside 0 to 9 is kept and only leads to the default
     * branches.
     */
    public CheckoutPaymentComponentParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The matching class's Parcel constructor consumes the data from the parcel's current
        // position; for example, type 5 produces a new PayButtonScreenComponent.
        switch (this.type) {
            case 0:
                return new EmailOptInScreenComponent(parcel);
            case 1:
                return new FreeTrialCheckoutPurchaseInfoExtension(parcel);
            case 2:
                return new FreeTrialScreenComponent(parcel);
            case 3:
                return new MemoCheckoutPurchaseInfoExtension(parcel);
            case 4:
                return new NotesCheckoutPurchaseInfoExtension(parcel);
            case 5:
                return new PayButtonScreenComponent(parcel);
            case 6:
                return new PaymentCredentialsScreenComponent(parcel);
            case 7:
                return new PaymentMethodCheckoutPurchaseInfoExtension(parcel);
            case 8:
                return new PaymentParticipant(parcel);
            case 9:
                return new PaymentSecurityComponent(parcel);
            // An index with no case returns null and leaves the parcel unread.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the selected class holding i nulls; for example, type 8 with i = 1
        // gives a PaymentParticipant[1], and a negative i throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new EmailOptInScreenComponent[i];
            case 1:
                return new FreeTrialCheckoutPurchaseInfoExtension[i];
            case 2:
                return new FreeTrialScreenComponent[i];
            case 3:
                return new MemoCheckoutPurchaseInfoExtension[i];
            case 4:
                return new NotesCheckoutPurchaseInfoExtension[i];
            case 5:
                return new PayButtonScreenComponent[i];
            case 6:
                return new PaymentCredentialsScreenComponent[i];
            case 7:
                return new PaymentMethodCheckoutPurchaseInfoExtension[i];
            case 8:
                return new PaymentParticipant[i];
            case 9:
                return new PaymentSecurityComponent[i];
            // For an unknown index, the result has zero length no matter what i is.
            default:
                return new Object[0];
        }
    }
}
