/*
 * Restores payment-method model objects from an Android Parcel as a Parcelable.Creator for ten
 * types selected by an index. The final kind field, set by the constructor, drives both
 * createFromParcel and newArray, so each instance produces one type only. Most cases hand the
 * parcel to the type's own Parcel constructor, but AltpayPaymentOption at index 1 is built here
 * from three values read in sequence, one of them through ParcelUtil.readParcelable. Indices
 * outside 0 to 9 yield null or an empty Object array.
 */
package com.facebook.redex;

import app.video.ParcelUtil;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.model.AltPayPricepoint;
import com.facebook.payments.paymentmethods.model.AltpayPaymentOption;
import com.facebook.payments.paymentmethods.model.BankAccount;
import com.facebook.payments.paymentmethods.model.BillingAddress;
import com.facebook.payments.paymentmethods.model.CardFormHeaderParams;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.NetBankingMethod;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.NewNetBankingOption;
import com.facebook.payments.paymentmethods.model.NewPayPalOption;

public class PaymentMethodModelParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which of the types below this creator builds.
    public final int kind;

    /**
     * The index is taken as is; only 0 to 9 pick a type.
     */
    public PaymentMethodModelParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new AltPayPricepoint(parcel);
            case 1:
                // Java evaluates arguments left to right, so the reads happen as string, Uri,
                // string, and the parcel must have been written in that same order or the values
                // land in the wrong fields.
                return new AltpayPaymentOption(parcel.readString(), (Uri) ParcelUtil.readParcelable(parcel, Uri.class), parcel.readString());
            case 2:
                return new BankAccount(parcel);
            case 3:
                return new BillingAddress(parcel);
            case 4:
                return new CardFormHeaderParams(parcel);
            case 5:
                return new CreditCard(parcel);
            case 6:
                return new NetBankingMethod(parcel);
            case 7:
                return new NewCreditCardOption(parcel);
            case 8:
                return new NewNetBankingOption(parcel);
            case 9:
                return new NewPayPalOption(parcel);
            // An unknown kind returns null without reading the parcel.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Keeps the same index-to-type mapping as createFromParcel; kind 5 with i = 2 gives a
        // CreditCard array of two null slots. A negative i throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new AltPayPricepoint[i];
            case 1:
                return new AltpayPaymentOption[i];
            case 2:
                return new BankAccount[i];
            case 3:
                return new BillingAddress[i];
            case 4:
                return new CardFormHeaderParams[i];
            case 5:
                return new CreditCard[i];
            case 6:
                return new NetBankingMethod[i];
            case 7:
                return new NewCreditCardOption[i];
            case 8:
                return new NewNetBankingOption[i];
            case 9:
                return new NewPayPalOption[i];
            // An unmatched kind ignores i and returns a zero-length Object array.
            default:
                return new Object[0];
        }
    }
}
