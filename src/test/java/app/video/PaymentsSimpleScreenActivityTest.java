/*
 * Launches PaymentsSimpleScreenActivity from an intent carrying PaymentsSimpleScreenParams built
 * from an item type, flow step, logging session and screen-specific extra data. It then inspects
 * the fragment the activity adds under simple_screen_fragment_tag. The extra-data type picks the
 * screen: payout setup complete, PayPal consent or edit PayPal. The tests check the texts shown,
 * which header is used, the event each action logs to the AnalyticsLogger6 from ServiceLocator,
 * the result returned, and that the activity finishes; unhandled extra data makes the launch throw
 * UnsupportedOperationException.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.simplescreen.PaymentsSimpleScreenActivity;
import com.facebook.payments.simplescreen.model.EditPayPalScreenExtraData;
import com.facebook.payments.simplescreen.model.PayPalConsentScreenExtraData;
import com.facebook.payments.simplescreen.model.PaymentsSimpleScreenParams;
import com.facebook.payments.simplescreen.model.PayoutSetupCompleteScreenExtraDataSpec;
import com.facebook.payments.simplescreen.model.SimpleScreenExtraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** A simple payments screen: its manager fills the title and content, and its actions close it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsSimpleScreenActivityTest {
    /**
     * Default launch with the standard title bar rather than the custom header.
     */
    private static Activity start(PaymentsFlowStep step, SimpleScreenExtraData extraData) {
        return start(step, extraData, false);
    }

    private static Activity start(PaymentsFlowStep step, SimpleScreenExtraData extraData, boolean customHeader) {
        PaymentsLoggingSessionData session = new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
        PaymentsSimpleScreenParamsBuilder builder = PaymentsSimpleScreenParams.newBuilder(PaymentItemType.PAYMENT_SETTINGS, step, session, extraData);
        builder.useCustomHeader = customHeader;
        PaymentsSimpleScreenParams params = new PaymentsSimpleScreenParams(builder);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentsSimpleScreenActivity.class).putExtra("extra_screen_params", params);
        // setup runs the activity through create, start and resume, so the fragment and its views
        // exist on return.
        return Robolectric.buildActivity(PaymentsSimpleScreenActivity.class, intent).setup().get();
    }

    private static View content(Activity activity) {
        Fragment fragment = ((PaymentsSimpleScreenActivity) activity).getSupportFragmentManager().findFragmentByTag("simple_screen_fragment_tag");
        // requireView throws if the fragment has no view, so a missing layout fails with an
        // exception rather than a null.
        return fragment.requireView();
    }

    private static String lastEvent(Activity activity) {
        AnalyticsLogger6 analytics = (AnalyticsLogger6) ServiceLocator.get(34199, ServiceLocator.get(activity));
        // Returns the name of the most recent event, and throws if nothing was logged yet.
        return analytics.getLogged().get(analytics.getLogged().size() - 1).name;
    }

    @Test
    public void payoutSetupCompleteShowsItsTextsAndDoneCloses() {
        // A null image URL with both texts set gives the text layout: body title and description
        // shown, image hidden.
        Activity activity = start(PaymentsFlowStep.P2P_WIDGET, new PayoutSetupCompleteScreenExtraDataSpec(null, "You're all set", "Payouts go to your bank"));
        View view = content(activity);
        CheckoutFooterView titleBar = view.findViewById(R.id.payments_titlebar);

        // The title is the screen's own text and is not taken from the extra data.
        assertEquals("Payouts set up", titleBar.titleView.getText().toString());
        assertEquals("You're all set", ((TextView) view.findViewById(R.id.payout_body_title)).getText().toString());
        assertEquals("Payouts go to your bank", ((TextView) view.findViewById(R.id.payout_description)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.qp_image).getVisibility());

        // Assumes the Done action is the title bar's first child view.
        TextView done = (TextView) titleBar.titleBar.getChildAt(0);
        assertEquals("Done", done.getText().toString());
        done.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payPalConsentGivesTheAgreementBack() {
        PayPalBillingAgreement agreement = new PayPalBillingAgreement("ba-7", true, "Allow future payments with PayPal");
        Activity activity = start(PaymentsFlowStep.PAYPAL_CONSENT, new PayPalConsentScreenExtraData(agreement, null));
        View view = content(activity);

        assertEquals("Allow future payments with PayPal", ((TextView) view.findViewById(R.id.paypal_consent_text)).getText().toString());
        assertEquals("By continuing, you agree to the PayPal policies.", ((TextView) view.findViewById(R.id.paypal_consent_policies)).getText().toString());
        PayPalConsentButton button = view.findViewById(R.id.paypal_consent_button);
        assertTrue("Agree and continue".equalsIgnoreCase(button.textView.getText().toString()));

        button.performClick();
        assertEquals("payflows_click", lastEvent(activity));
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Parcelable back = shadow.getResultIntent().getParcelableExtra("extra_paypal_billing_agreement");
        assertEquals("ba-7", ((PayPalBillingAgreement) back).id);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editPayPalShowsTheAgreementAndBackIsLogged() {
        EditPayPalScreenExtraDataBuilder builder = new EditPayPalScreenExtraDataBuilder();
        // Only the agreement id is checked on this screen.
        builder.billingAgreement = new PayPalBillingAgreement("ba-9", false, null);
        Activity activity = start(PaymentsFlowStep.EDIT_PAYPAL, new EditPayPalScreenExtraData(builder));
        View view = content(activity);
        assertEquals("ba-9", ((TextView) view.findViewById(R.id.paypal_agreement_id)).getText().toString());

        // Back is logged as payflows_cancel, the same event that the custom header's back button
        // logs in the next test.
        activity.onBackPressed();
        assertEquals("payflows_cancel", lastEvent(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customHeaderCarriesTheTitleAndGoesBack() {
        // A non-null image URL, null texts and the custom header flag reverse the visibilities
        // seen in the first test.
        Activity activity = start(PaymentsFlowStep.P2P_WIDGET, new PayoutSetupCompleteScreenExtraDataSpec("https://example.com/done.png", null, null), true);
        View view = content(activity);
        ScrollController header = view.findViewById(R.id.payments_required_titlebar);

        assertEquals(View.VISIBLE, header.getVisibility());
        // With a custom header the standard title bar is hidden, and the title moves to the
        // header's own text view.
        assertEquals(View.GONE, view.findViewById(R.id.payments_titlebar).getVisibility());
        assertEquals("Payouts set up", header.titleTextView.getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.qp_image).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.payout_body_title).getVisibility());

        header.backButton.performClick();
        assertEquals("payflows_cancel", lastEvent(activity));
        assertTrue(activity.isFinishing());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void aScreenNoManagerKnowsIsRefused() {
        // An anonymous SimpleScreenExtraData that no screen manager recognizes, so the exception
        // is raised during the launch inside start.
        start(PaymentsFlowStep.P2P_WIDGET, new SimpleScreenExtraData() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(android.os.Parcel parcel, int flags) {
            }
        });
    }
}
