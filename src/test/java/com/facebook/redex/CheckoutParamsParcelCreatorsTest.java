/*
 * Robolectric tests of the checkout params, pay-action content and confirmation creators. written
 * writes a model with its class name and rewinds, leaving the read to the caller. One test feeds a
 * logging session to the params creator at index 8 and round-trips the result. Another round-trips
 * pay-action texts with a null in the middle. The last checks which class or array type each
 * indexed creator returns.
 */
package com.facebook.redex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.LoggingSessionDataBuilder;

import com.facebook.payments.checkout.configuration.model.CheckoutPayActionContent;
import com.facebook.payments.checkout.model.CheckoutAnalyticsParams;
import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout params, models and confirmation types written to a parcel and read back. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutParamsParcelCreatorsTest {
    /**
     * The parcel is returned still open so the caller can read from it; the tests do not recycle
     * it.
     */
    private static Parcel written(Parcelable model) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void analyticsParamsKeepTheirLoggingSession() {
        // A session built for the payment settings flow; its id and flow name are the values
        // compared after the round trip.
        PaymentsLoggingSessionData session = new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(session, 0);
        parcel.setDataPosition(0);
        // The params creator at index 8 reads a single parcelable session and yields analytics
        // params.
        CheckoutAnalyticsParams params = (CheckoutAnalyticsParams) new CheckoutParamsParcelableCreator(8).createFromParcel(parcel);

        // The test class's loader is used to resolve the stored class name on read.
        CheckoutAnalyticsParams back = written(params).readParcelable(getClass().getClassLoader());

        // The session must come back with the same id, and its flow name must come back unchanged.
        assertEquals(session.sessionId, back.loggingSessionData.sessionId);
        assertEquals(PaymentsFlowName.PAYMENT_SETTINGS, back.loggingSessionData.flowName);
    }

    @Test
    public void payActionContentKeepsItsTexts() {
        // The second argument is the custom terms text, passed as null to check that a null string
        // survives between non-null ones.
        CheckoutPayActionContent content = new CheckoutPayActionContent("Pay", null, "Shop", "Processor", "https://example.com/terms");

        CheckoutPayActionContent back = written(content).readParcelable(getClass().getClassLoader());

        assertEquals("Pay", back.actionTitle);
        assertEquals(null, back.customTermsAndPoliciesText);
        assertEquals("Shop", back.merchantName);
        assertEquals("https://example.com/terms", back.termsAndPoliciesUrl);
    }

    @Test
    public void eachCreatorMakesItsOwnClass() {
        Parcel parcel = Parcel.obtain();
        // An empty parcel is enough for these creators to return instances of the expected
        // classes.
        assertTrue(new CheckoutModelParcelCreator(0).createFromParcel(parcel) instanceof CheckoutCommonParamsCore);
        assertTrue(new CheckoutConfirmationParcelCreator(1).createFromParcel(parcel) instanceof SimpleCheckoutData);
        // newArray at index 6 returns an array typed to the country selector params, not a plain
        // Object array.
        assertTrue(new CheckoutConfirmationParcelCreator(6).newArray(2) instanceof PaymentsCountrySelectorViewParams[]);
        // Index 10 has no class here either, so the array is empty even though 3 was asked for.
        assertEquals(0, ((Object[]) new CheckoutParamsParcelableCreator(10).newArray(3)).length);
    }
}
