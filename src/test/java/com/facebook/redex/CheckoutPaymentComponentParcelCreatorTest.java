/*
 * Checks that the checkout payment models come back unchanged after a trip through a parcel. Some
 * models are built directly, and others are read by the shared payment and model creators from
 * hand-written parcels. The tests cover participant text, the billing-country flag, the email
 * opt-in answer nested in its section, and a credentials section whose method list is null or
 * empty.
 */
package com.facebook.redex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.EmailOptInScreenComponentBuilder;
import app.video.PaymentCredentialsScreenComponentBuilder;

import com.facebook.payments.checkout.configuration.model.CheckoutEmailOptIn;
import com.facebook.payments.checkout.configuration.model.EmailOptInScreenComponent;
import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.checkout.configuration.model.PaymentMethodCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.PaymentParticipant;

import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout payment models written to a parcel and read back through their creator. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPaymentComponentParcelCreatorTest {
    /**
     * Uses writeParcelable, which stores the class name with the fields, so readParcelable can
     * find the creator from that name. The position is rewound to 0 in between. The finally block
     * recycles the parcel even if reading throws.
     */
    private static Object roundTrip(Parcelable model) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(model, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(model.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Writes the given ints in order and rewinds the parcel, so a creator can read them as its raw
     * input. The caller owns the returned parcel.
     */
    private static Parcel ints(int... values) {
        Parcel parcel = Parcel.obtain();
        for (int value : values) {
            parcel.writeInt(value);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void participantAndPaymentExtensionComeBack() {
        PaymentParticipant participant = (PaymentParticipant) roundTrip(new PaymentParticipant("City Theatre", "Tickets", "https://example.com/t.png"));
        assertEquals("City Theatre", participant.title);
        assertEquals("Tickets", participant.subtitle);
        assertEquals("https://example.com/t.png", participant.imageUrl);
        assertTrue(((PaymentMethodCheckoutPurchaseInfoExtension) roundTrip(new PaymentMethodCheckoutPurchaseInfoExtension(true))).allowChangeBillingCountry);
    }

    @Test
    public void optInSectionCarriesTheAnswerAndCredentialsMayHaveNoMethods() {
        // The test relies on creator id 3 reading one int and on the value 1 giving an opted-in
        // answer, which the assertion after the round trip confirms.
        CheckoutEmailOptIn optedIn = (CheckoutEmailOptIn) new CheckoutModelParcelableCreator(3).createFromParcel(ints(1));
        // Writing a null parcelable stores only a null marker, so the id 0 creator reads a section
        // with no nested opt-in to seed the builder from.
        Parcel empty = Parcel.obtain();
        empty.writeParcelable(null, 0);
        empty.setDataPosition(0);
        EmailOptInScreenComponent section = (EmailOptInScreenComponent) new CheckoutPaymentComponentParcelableCreator(0).createFromParcel(empty);
        EmailOptInScreenComponentBuilder builder = new EmailOptInScreenComponentBuilder(section);
        // The builder starts as a copy of the empty section, and only the opt-in is swapped in
        // before the new section is built.
        builder.emailOptIn = optedIn;

        EmailOptInScreenComponent back = (EmailOptInScreenComponent) roundTrip(new EmailOptInScreenComponent(builder));
        assertTrue(back.emailOptIn.optedIn);

        // Creator id 6 reading a single 0 is expected to give a section whose method list is null,
        // and the round trip must keep that null.
        PaymentCredentialsScreenComponent credentials = (PaymentCredentialsScreenComponent) new CheckoutPaymentComponentParcelableCreator(6).createFromParcel(ints(0));
        assertNull(((PaymentCredentialsScreenComponent) roundTrip(credentials)).paymentMethodComponents);
        PaymentCredentialsScreenComponentBuilder methods = new PaymentCredentialsScreenComponentBuilder(credentials);
        // An empty list comes back with size 0 rather than null, so null and empty stay distinct
        // after parceling.
        methods.paymentMethodComponents = ImmutableList.of();
        assertEquals(0, ((PaymentCredentialsScreenComponent) roundTrip(new PaymentCredentialsScreenComponent(methods))).paymentMethodComponents.size());
    }
}
