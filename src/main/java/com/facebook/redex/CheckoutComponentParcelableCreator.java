/*
 * Binds one integer, picked at construction, to one of ten checkout model classes, so that one
 * creator class can act as the Parcelable.Creator for each of them. createFromParcel and newArray
 * both switch on the stored type. Each index must name the same class in both switches, or an
 * object read from a parcel and the array made for it would differ in type. The field is final, so
 * an instance stays tied to one class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.CheckoutPayActionContent;
import com.facebook.payments.checkout.configuration.model.CheckoutTermsAndPolicies;
import com.facebook.payments.checkout.configuration.model.ContactInformationScreenComponent;
import com.facebook.payments.checkout.configuration.model.CouponCode;
import com.facebook.payments.checkout.configuration.model.CouponCodeCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.CouponCodeScreenComponent;
import com.facebook.payments.checkout.configuration.model.CustomExtensionScreenComponent;
import com.facebook.payments.checkout.configuration.model.DebugInfo;
import com.facebook.payments.checkout.configuration.model.DebugInfoScreenComponent;

public class CheckoutComponentParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which model class this creator builds.
    public final int type;

    /**
     * The index is stored without a check; a value outside 0 to 9 is accepted here and only shows
     * its effect in the default branches below.
     */
    public CheckoutComponentParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case passes the parcel to that class's Parcel constructor, which reads from the
        // parcel's current position; for example, type 4 produces a new CouponCode.
        switch (this.type) {
            case 0:
                return new CheckoutOptionsPurchaseInfoExtension(parcel);
            case 1:
                return new CheckoutPayActionContent(parcel);
            case 2:
                return new CheckoutTermsAndPolicies(parcel);
            case 3:
                return new ContactInformationScreenComponent(parcel);
            case 4:
                return new CouponCode(parcel);
            case 5:
                return new CouponCodeCheckoutPurchaseInfoExtension(parcel);
            case 6:
                return new CouponCodeScreenComponent(parcel);
            case 7:
                return new CustomExtensionScreenComponent(parcel);
            case 8:
                return new DebugInfo(parcel);
            case 9:
                return new DebugInfoScreenComponent(parcel);
            // An unknown type gives null rather than an exception, so callers must handle a null
            // result.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Builds an array of the matching class with i null slots; for example, type 4 with i = 3
        // returns a CouponCode[3].
        switch (this.type) {
            case 0:
                return new CheckoutOptionsPurchaseInfoExtension[i];
            case 1:
                return new CheckoutPayActionContent[i];
            case 2:
                return new CheckoutTermsAndPolicies[i];
            case 3:
                return new ContactInformationScreenComponent[i];
            case 4:
                return new CouponCode[i];
            case 5:
                return new CouponCodeCheckoutPurchaseInfoExtension[i];
            case 6:
                return new CouponCodeScreenComponent[i];
            case 7:
                return new CustomExtensionScreenComponent[i];
            case 8:
                return new DebugInfo[i];
            case 9:
                return new DebugInfoScreenComponent[i];
            // For an unknown type, the requested size is ignored and an empty Object array is
            // returned.
            default:
                return new Object[0];
        }
    }
}
