/*
 * Unpacks currency, form and related payment objects from an Android Parcel as a
 * Parcelable.Creator for ten types picked by an integer. The index stored in the final kind field
 * at construction drives both createFromParcel and newArray, so each instance is tied to one type.
 * Nine cases pass the parcel to a Parcel-taking constructor, while CurrencyAmount at index 1 is
 * assembled from two values read directly in this class. Indices outside 0 to 9 yield null or an
 * empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.contactinfo.protocol.model.GetPhoneNumberContactInfoResult;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.dcp.ui.ScaleSeekBar$SavedState;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.AmountFormData;
import com.facebook.payments.form.model.CouponFormData;
import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.payments.form.model.FormRowDefinition;
import com.facebook.payments.form.model.ItemFormData;
import com.facebook.payments.form.model.NoteFormData;

import java.math.BigDecimal;

public class CurrencyFormParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which of the types below this creator builds.
    public final int kind;

    /**
     * Any int is stored; only 0 to 9 match a case.
     */
    public CurrencyFormParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new GetPhoneNumberContactInfoResult(parcel);
            case 1:
                // Reads a string and then a serializable cast to BigDecimal, in that order, so the
                // parcel must hold them in the same order; a serialized value of another type
                // throws ClassCastException at the cast.
                return new CurrencyAmount(parcel.readString(), (BigDecimal) parcel.readSerializable());
            case 2:
                return new ScaleSeekBar$SavedState(parcel);
            case 3:
                return new PaymentsDecoratorParams(parcel);
            case 4:
                return new AmountFormData(parcel);
            case 5:
                return new CouponFormData(parcel);
            case 6:
                return new FormFieldAttributes(parcel);
            case 7:
                return new FormRowDefinition(parcel);
            case 8:
                return new ItemFormData(parcel);
            case 9:
                return new NoteFormData(parcel);
            // Null is returned without reading from the parcel.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Index order mirrors createFromParcel; kind 1 with i = 3 gives a CurrencyAmount array of
        // length 3 with all slots null. A negative i throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new GetPhoneNumberContactInfoResult[i];
            case 1:
                return new CurrencyAmount[i];
            case 2:
                return new ScaleSeekBar$SavedState[i];
            case 3:
                return new PaymentsDecoratorParams[i];
            case 4:
                return new AmountFormData[i];
            case 5:
                return new CouponFormData[i];
            case 6:
                return new FormFieldAttributes[i];
            case 7:
                return new FormRowDefinition[i];
            case 8:
                return new ItemFormData[i];
            case 9:
                return new NoteFormData[i];
            // Unknown kinds get a zero-length Object array, whatever length was asked for.
            default:
                return new Object[0];
        }
    }
}
