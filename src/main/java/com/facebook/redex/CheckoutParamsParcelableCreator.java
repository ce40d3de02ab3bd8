/*
 * Acts as the Parcelable.Creator for ten checkout parameter, error and configuration classes, with
 * the class chosen by an integer stored at construction. Both methods branch on that one final
 * field. Each index must refer to the same class in both switches to keep read objects and their
 * arrays in step.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.TermsAndPoliciesScreenComponent;
import com.facebook.payments.checkout.configuration.model.UserInfo;
import com.facebook.payments.checkout.configuration.model.bubble.BubbleComponent;
import com.facebook.payments.checkout.errors.model.CallToAction;
import com.facebook.payments.checkout.errors.model.PaymentsError;
import com.facebook.payments.checkout.model.AppSwitchParams;
import com.facebook.payments.checkout.model.AuthorizationData;
import com.facebook.payments.checkout.model.CheckoutAdditionalPaymentMethod;
import com.facebook.payments.checkout.model.CheckoutAnalyticsParams;
import com.facebook.payments.checkout.model.CheckoutCommonParams;

public class CheckoutParamsParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which model class this creator builds.
    public final int type;

    /**
     * The index is taken as given; values outside 0 to 9 show up only later, in the default
     * branches.
     */
    public CheckoutParamsParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case delegates the reading to the class's Parcel constructor; for example, type 4
        // builds a PaymentsError from the parcel's current position.
        switch (this.type) {
            case 0:
                return new TermsAndPoliciesScreenComponent(parcel);
            case 1:
                return new UserInfo(parcel);
            case 2:
                return new BubbleComponent(parcel);
            case 3:
                return new CallToAction(parcel);
            case 4:
                return new PaymentsError(parcel);
            case 5:
                return new AppSwitchParams(parcel);
            case 6:
                return new AuthorizationData(parcel);
            case 7:
                return new CheckoutAdditionalPaymentMethod(parcel);
            case 8:
                return new CheckoutAnalyticsParams(parcel);
            case 9:
                return new CheckoutCommonParams(parcel);
            // An index without a case returns null, which callers need to handle.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Creates an array of the class matching the type, with i null slots; for example, type 9
        // with i = 5 returns a CheckoutCommonParams[5].
        switch (this.type) {
            case 0:
                return new TermsAndPoliciesScreenComponent[i];
            case 1:
                return new UserInfo[i];
            case 2:
                return new BubbleComponent[i];
            case 3:
                return new CallToAction[i];
            case 4:
                return new PaymentsError[i];
            case 5:
                return new AppSwitchParams[i];
            case 6:
                return new AuthorizationData[i];
            case 7:
                return new CheckoutAdditionalPaymentMethod[i];
            case 8:
                return new CheckoutAnalyticsParams[i];
            case 9:
                return new CheckoutCommonParams[i];
            // Without a matching case, the size argument is ignored and an empty Object array
            // comes back.
            default:
                return new Object[0];
        }
    }
}
