/*
 * Checks that the card form chooses the ticketing controller as its primary action handler when a
 * gate flag is on and the purchase is an event-ticketing item. The test writes the gate into
 * shared preferences and builds the parameter chain: session data, analytics, style and country.
 * It turns these into a launch intent and starts the activity under Robolectric. Only then does it
 * clear the gate and assert on the handler the activity picked during setup.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.facebook.common.locale.Country;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.cardform.CardFormActivity;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyleParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With its gate on, the card form of an event ticketing purchase is the ticketing one. */
@RunWith(RobolectricTestRunner.class)
public class TicketingProgressControllerTest {
    @Test
    public void anEventTicketingCardFormUsesTheTicketingController() {
        SharedPreferences gates = RuntimeEnvironment.getApplication().getSharedPreferences("gatekeepers", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the gate is already stored when the activity reads its
        // gates during setup().
        gates.edit().putBoolean("284610303889510", true).commit();
        PaymentsLoggingSessionData session = new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
        // The item type is the second condition for the ticketing path, next to the gate.
        CardFormCommonParamsBuilder builder = new CardFormCommonParamsBuilder(null,
                new CardFormAnalyticsParams(new CardFormAnalyticsParamsBuilder("add_card", session)), PaymentItemType.NMOR_EVENT_TICKETING);
        CardFormStyleParamsBuilder styleBuilder = new CardFormStyleParamsBuilder();
        styleBuilder.decoratorParams = PaymentsDecoratorParams.defaultParams();
        builder.styleParams = new CardFormStyleParams(styleBuilder);
        builder.country = Country.fromIsoCode("US");
        Intent intent = CardFormActivity.createIntent(RuntimeEnvironment.getApplication(), new CardFormCommonParams(builder));
        // setup() takes the activity through create, start and resume, so the handler exists once
        // get() returns.
        CardFormActivity activity = Robolectric.buildActivity(CardFormActivity.class, intent).setup().get();
        // The controller was chosen during setup(), so clearing the gate here cannot change what
        // the assertions below see.
        gates.edit().clear().commit();
        assertTrue(activity.existingPrimaryActionHandler instanceof TicketingProgressController);
        // Beyond the handler's type, the card number field must also end up shown.
        assertEquals(View.VISIBLE, activity.existingPrimaryActionHandler.cardNumberInput.getVisibility());
    }
}
