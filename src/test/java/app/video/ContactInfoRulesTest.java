/*
 * Checks each piece the contact form is built from on its own. These are the validator for each
 * form style and its suggestion text, the tokenizer for typed text, the form texts from the
 * controller factory, the logger's event params, and the JSON reader for contact types. Resources
 * come from the Robolectric application, so the message strings are the app's own.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.contactinfo.model.ContactInfoTypeDeserializer;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The checks and texts the contact info form rests on. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoRulesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * A validator is bound to one style, so a new one is built for each check.
     */
    private boolean valid(FormStyle style, String text) {
        return new ContactInfoValidator(resources, style).isValid(new ContactInputText(text));
    }

    @Test
    public void emailMustBeAnAddress() {
        assertTrue(valid(FormStyle.EMAIL, "ann@example.com"));
        // Leading and trailing spaces do not fail an address.
        assertTrue(valid(FormStyle.EMAIL, " ann@example.com "));
        assertFalse(valid(FormStyle.EMAIL, "ann@"));
        assertFalse(valid(FormStyle.EMAIL, "ann example.com"));
    }

    @Test
    public void phoneNeedsSevenToFifteenDigits() {
        // Trace: "+1 (650) 555-0100" holds 11 digits, which falls inside 7 to 15. Spaces and
        // punctuation do not make it invalid.
        assertTrue(valid(FormStyle.PHONE_NUMBER, "+1 (650) 555-0100"));
        // Six digits, one short of the minimum.
        assertFalse(valid(FormStyle.PHONE_NUMBER, "555-01"));
        // Sixteen digits, one over the maximum.
        assertFalse(valid(FormStyle.PHONE_NUMBER, "1234567890123456"));
        // Only three digits, mixed with letters.
        assertFalse(valid(FormStyle.PHONE_NUMBER, "650 CALL NOW"));
    }

    @Test
    public void nameMustNotBeBlank() {
        assertTrue(valid(FormStyle.NAME, "Ann Lee"));
        // Spaces alone count as blank.
        assertFalse(valid(FormStyle.NAME, "   "));
    }

    @Test
    public void suggestionNamesWhatTheStyleExpects() {
        assertEquals("Enter a valid email address",
                new ContactInfoValidator(resources, FormStyle.EMAIL).getSuggestion(new ContactInputText("x")));
        // The suggestion depends only on the style; the same text "x" gives different messages.
        assertEquals("Enter a phone number of 7 to 15 digits",
                new ContactInfoValidator(resources, FormStyle.PHONE_NUMBER).getSuggestion(new ContactInputText("x")));
    }

    @Test
    public void tokensAreTheWordsOfTheText() {
        // Runs of spaces split the words and the ends are dropped, so no empty tokens appear.
        assertEquals(Arrays.asList("Ann", "Lee"), new ContactInputText("  Ann   Lee ").getTokens());
        // Null text gives an empty list rather than failing.
        assertTrue(new ContactInputText(null).getTokens().isEmpty());
    }

    @Test
    public void formTextsNameTheKindOfContact() {
        FormControllerFactory factory = new FormControllerFactory(resources);
        // The factory keeps one controller per style, and that controller's provider supplies the
        // form data whose texts are checked.
        ContactInfoFormData email = factory.formControllers.get(FormStyle.EMAIL).provider.get();
        assertEquals("Email", email.getTitle());
        assertEquals("Add Email", email.getAddTitle());
        assertEquals("Delete Email", email.getDeleteText());
        assertEquals("Edit Phone number", factory.formControllers.get(FormStyle.PHONE_NUMBER).provider.get().getEditTitle());
        // Email form data has no city.
        assertNull(email.getCity());
    }

    @Test
    public void loggerSendsTheFlowSessionAndSkipsInitOnRestore() {
        AnalyticsLogger6 analytics = new AnalyticsLogger6();
        ContactInfoLogger logger = new ContactInfoLogger(analytics);
        ContactInfoCommonFormParamsBuilder builder = new ContactInfoCommonFormParamsBuilder();
        builder.contactInfoFormStyle = FormStyle.EMAIL;
        builder.paymentItemType = PaymentItemType.values()[0];
        ContactInfoCommonFormParams params = new ContactInfoCommonFormParams(builder);
        LoggingSessionDataBuilder session = new LoggingSessionDataBuilder(PaymentsFlowName.values()[0]);
        session.sessionId = "s1";
        PaymentsLoggingSessionData sessionData = new PaymentsLoggingSessionData(session);

        // A non-null Bundle passed to init counts as a restore, so nothing is logged.
        logger.init(sessionData, params.paymentItemType, ContactInfoLoggingUtil.getLoggingParams(params), new android.os.Bundle());
        assertTrue(analytics.getLogged().isEmpty());
        // Each event's params are built from the session data together with the form's logging
        // params.
        logger.logEvent(sessionData, ContactInfoLoggingUtil.getLoggingParams(params), "payflows_click");

        List<AnalyticsEvent> logged = analytics.getLogged();
        assertEquals(1, logged.size());
        assertEquals("payflows_click", logged.get(0).name);
        assertEquals("s1", logged.get(0).params.get("session_id"));
        assertEquals("EMAIL", logged.get(0).params.get("form_style"));
        // The params carry no contact info, and is_edit is expected to be false.
        assertEquals(false, logged.get(0).params.get("is_edit"));
    }

    @Test
    public void aContactTypeReadFromJsonFallsBackToEmail() throws Exception {
        JsonParser parser = new ObjectMapper().getFactory().createParser("[\"PHONE_NUMBER\", \"FAX\"]");
        // The two nextToken calls step past the array start onto the first string.
        parser.nextToken();
        parser.nextToken();
        assertEquals(ContactInfoType.PHONE_NUMBER, new ContactInfoTypeDeserializer().deserialize(parser, null));
        // An unknown name reads as EMAIL rather than failing.
        parser.nextToken();
        assertEquals(ContactInfoType.EMAIL, new ContactInfoTypeDeserializer().deserialize(parser, null));
    }
}
