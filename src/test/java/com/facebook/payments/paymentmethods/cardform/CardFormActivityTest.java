/*
 * Exercises CardFormActivity against the PaymentCardServer fake. start() builds the form's common
 * params with Canada as the country and an optional card to edit, fill() types into the fragment's
 * inputs, and pressSave() clicks the title bar's first button after checking that it reads Save. A
 * valid save finishes with RESULT_OK and puts the saved CreditCard under credit_card. Failed
 * checks or a refused card leave the activity open, with an error on the matching input.
 */
package com.facebook.payments.paymentmethods.cardform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.video.CardFormAnalyticsParamsBuilder;
import app.video.CardFormCommonParamsBuilder;
import app.video.CardFormStyleParamsBuilder;
import app.video.LoggingSessionDataBuilder;
import app.video.PaymentCardServer;
import app.video.DefaultCardFormFragment;
import app.video.R;
import app.video.ScrollController;
import com.facebook.common.locale.Country;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.CreditCard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding a card: the form's checks, the save to the payments server and the result. */
@RunWith(RobolectricTestRunner.class)
public class CardFormActivityTest {
    @Before
    public void emptyServer() {
        // Each test starts with the server given 4000000000000002; aDeclinedCardStaysOnTheForm
        // enters that number and expects a declined error.
        PaymentCardServer.get().store("4000000000000002");
    }

    private static CardFormActivity start(CardFormStyle style) {
        return start(style, null);
    }

    private static CardFormActivity start(CardFormStyle style, CreditCard card) {
        PaymentsLoggingSessionData session = new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
        CardFormCommonParamsBuilder builder = new CardFormCommonParamsBuilder(style,
                new CardFormAnalyticsParams(new CardFormAnalyticsParamsBuilder("add_card", session)), PaymentItemType.values()[0]);
        CardFormStyleParamsBuilder styleBuilder = new CardFormStyleParamsBuilder();
        styleBuilder.decoratorParams = PaymentsDecoratorParams.defaultParams();
        builder.styleParams = new CardFormStyleParams(styleBuilder);
        // CA is the billing country that addsACardAndReturnsIt expects back unless another country
        // is picked.
        builder.country = Country.fromIsoCode("CA");
        // A non-null card turns the form into an edit of that card, shown by the Edit card title.
        builder.creditCard = card;
        Intent intent = CardFormActivity.createIntent(RuntimeEnvironment.getApplication(), new CardFormCommonParams(builder));
        return Robolectric.buildActivity(CardFormActivity.class, intent).setup().get();
    }

    private static DefaultCardFormFragment fill(CardFormActivity activity, String number, String expiry, String cvv) {
        // existingPrimaryActionHandler holds the form fragment here, and the name is always set to
        // the same non-blank value.
        DefaultCardFormFragment form = activity.existingPrimaryActionHandler;
        form.cardNumberInput.setText(number);
        form.nameInput.setText("Ann Lee");
        form.expiryInput.setText(expiry);
        form.cvvInput.setText(cvv);
        return form;
    }

    private static void pressSave(CardFormActivity activity) {
        ViewGroup buttons = activity.cardFormState.analytics.titleBar;
        // The Save button appears only once a number and expiry are typed, so this assertion also
        // fails if either is missing.
        assertEquals("Save", ((Button) buttons.getChildAt(0)).getText().toString());
        buttons.getChildAt(0).performClick();
    }

    @Test
    public void addsACardAndReturnsIt() {
        CardFormActivity activity = start(null);
        assertEquals("Add card", activity.cardFormState.analytics.titleView.getText().toString());
        fill(activity, "4111 1111 1111 1111", "12/40", "123");
        pressSave(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CreditCard card = shadowOf(activity).getResultIntent().getParcelableExtra("credit_card");
        assertEquals("CA", card.getBillingCountry().getIsoCode());
        assertNotNull(card.getId());
    }

    @Test
    public void saveShowsOnceNumberAndExpiryAreTypedAndThePickedCountryIsKept() {
        CardFormActivity activity = start(null);
        DefaultCardFormFragment form = activity.existingPrimaryActionHandler;
        // The title bar has no Save button at first, and still none after only the number is
        // typed.
        assertEquals(0, activity.cardFormState.analytics.titleBar.getChildCount());
        form.cardNumberInput.setText("4111111111111111");
        assertEquals(0, activity.cardFormState.analytics.titleBar.getChildCount());
        // Picking France in the country popover changes both the shown country and the billing
        // country of the saved card.
        form.popover.listener.onCountryCodeSelected(new com.facebook.widget.countryspinner.CountryCode("FR", "France"));
        assertEquals(java.util.Locale.FRANCE.getDisplayCountry(), form.country_view.getText().toString());
        fill(activity, "4111111111111111", "12/40", "123");
        pressSave(activity);
        CreditCard card = shadowOf(activity).getResultIntent().getParcelableExtra("credit_card");
        assertEquals("FR", card.getBillingCountry().getIsoCode());
    }

    @Test
    public void refusesAnEmptyNameAndCodeAndAnExpiryNotInMonthYear() {
        CardFormActivity activity = start(null);
        // 1240 has no slash, the code is empty and the name is only a space, so those three inputs
        // get errors while the valid number gets none.
        DefaultCardFormFragment form = fill(activity, "4111 1111 1111 1111", "1240", "");
        form.nameInput.setText(" ");
        pressSave(activity);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.card_form_name_error), form.nameInput.getError().toString());
        assertEquals(activity.getString(R.string.card_form_expiry_error), form.expiryInput.getError().toString());
        assertEquals(activity.getString(R.string.card_form_cvv_error), form.cvvInput.getError().toString());
        assertNull(form.cardNumberInput.getError());
    }

    @Test
    public void aDeclinedCardStaysOnTheForm() {
        CardFormActivity activity = start(null);
        DefaultCardFormFragment form = fill(activity, "4000000000000002", "12/40", "123");
        pressSave(activity);
        assertFalse(activity.isFinishing());
        assertEquals("This card was declined.", form.cardNumberInput.getError().toString());
    }

    @Test
    public void editingACardSavesOverIt() {
        // Saving a card first gives the id the edit must keep; the new number and expiry are saved
        // over it.
        String id = PaymentCardServer.get().save(null, "4111111111111111", 1, 2030, "CA");
        CardFormActivity activity = start(null, new CreditCard(id, Country.fromIsoCode("CA"), com.google.common.collect.ImmutableList.of()));
        assertEquals("Edit card", activity.cardFormState.analytics.titleView.getText().toString());
        fill(activity, "5555555555554444", "06/41", "321");
        pressSave(activity);
        assertTrue(activity.isFinishing());
        assertEquals(id, ((CreditCard) shadowOf(activity).getResultIntent().getParcelableExtra("credit_card")).getId());
    }

    @Test
    public void aHubFormSavesFromTheHubHeader() {
        CardFormActivity activity = start(CardFormStyle.TXN_HUB);
        // With the TXN_HUB style, the Save button is in the last child of the hub header and not
        // in the title bar.
        ScrollController header = (ScrollController) activity.scrollController.get();
        assertEquals("Add card", ((TextView) header.findViewById(R.id.payments_header_title_text)).getText().toString());
        fill(activity, "5555555555554444", "12/40", "123");
        Button save = (Button) ((ViewGroup) header.getChildAt(header.getChildCount() - 1)).getChildAt(0);
        assertEquals("Save", save.getText().toString());
        save.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
