/*
 * Builds checkout data whose single options extension is a shipping method, then follows it
 * through OptionRowHandler into PaymentsFormActivity and checks the result. The data is read from
 * a hand-written Parcel, so the writes must follow the exact order in which SimpleCheckoutData's
 * Parcel constructor reads. The form part then fills the name and price fields and presses the
 * button.
 */
package com.facebook.payments.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.EditText;

import app.video.OptionRowHandler;
import app.video.ServiceLocator;

import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.currency.CurrencyAmount;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A checkout's shipping-method options row opens the form, which returns the named, priced method. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsFormActivityTest {
    /** The checkout params of a test checkout: only its common params. */
    public static final class TestParams implements CheckoutParams {
        /**
         * A public static CREATOR on a public class is what Android's parcel lookup by class name
         * needs to rebuild TestParams; it reads only the common params, matching writeToParcel.
         */
        public static final Parcelable.Creator<TestParams> CREATOR = new Parcelable.Creator<TestParams>() {
            @Override
            public TestParams createFromParcel(Parcel parcel) {
                return new TestParams(new CheckoutCommonParams(parcel));
            }

            @Override
            public TestParams[] newArray(int size) {
                return new TestParams[size];
            }
        };
        private final CheckoutCommonParams common;

        TestParams(CheckoutCommonParams common) {
            this.common = common;
        }

        @Override
        public CheckoutCommonParams getCommonParams() {
            return common;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            common.writeToParcel(parcel, flags);
        }
    }

    /** Checkout data with one options extension: a shipping method the buyer adds, priced in USD. */
    private static SimpleCheckoutData shippingMethodCheckout() {
        Parcel parcel = Parcel.obtain();
        // The params class name comes first, so the checkout data is rebuilt with TestParams.
        parcel.writeString(TestParams.class.getName());
        parcel.writeSerializable(null);
        parcel.writeInt(1);
        parcel.writeInt(1);
        // The same key, shipping_option, is written again further down, and it is the key the row
        // handler is created with.
        parcel.writeString("shipping_option");
        parcel.writeString("Shipping method");
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeString(null);
        parcel.writeInt(0);
        // A form data class name and the currency USD follow; the amount the form returns is later
        // checked to be in USD.
        parcel.writeString("com.facebook.payments.form.model.ShippingMethodFormData");
        parcel.writeString("USD");
        parcel.writeString("shipping_option");
        parcel.writeString(null);
        parcel.writeInt(0);
        // Rewinding makes SimpleCheckoutData read from the first write.
        parcel.setDataPosition(0);
        return new SimpleCheckoutData(parcel);
    }

    @Test
    public void rowOpensTheFormWhichReturnsTheMethod() {
        SimpleCheckoutData data = shippingMethodCheckout();
        OptionRowHandler row = new OptionRowHandler(ServiceLocator.get(RuntimeEnvironment.getApplication()), "shipping_option");
        // For this checkout the handler gives request code 120 and the label written into the
        // parcel.
        assertEquals(120, row.getRequestCode(data));
        assertEquals("Shipping method", row.getLabel(data));
        Intent intent = row.createIntent(data);
        assertEquals(PaymentsFormActivity.class.getName(), intent.getComponent().getClassName());

        PaymentsFormActivity activity = Robolectric.buildActivity(PaymentsFormActivity.class, intent).setup().get();
        ViewGroup form = (ViewGroup) shadowOf(activity).getContentView();
        ((EditText) form.getChildAt(1)).setText("Courier");
        // Pressing the button with a name but no price must not finish the form.
        form.getChildAt(3).performClick();
        assertEquals(false, activity.isFinishing());
        ((EditText) form.getChildAt(2)).setText("4.50");
        // With both fields set, the form returns the name under extra_text and a USD 4.50 amount
        // under extra_currency_amount.
        form.getChildAt(3).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Courier", result.getStringExtra("extra_text"));
        CurrencyAmount amount = result.getParcelableExtra("extra_currency_amount");
        assertEquals(new CurrencyAmount("USD", new BigDecimal("4.50")), amount);
        assertEquals(true, activity.isFinishing());
    }
}
