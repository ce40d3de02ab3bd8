/*
 * Tests PaymentsLogger writing into an AnalyticsLogger6 that keeps the events it logged. A start
 * and an error become payflows_init and payflows_fail events. The fail event carries the session
 * id, fields set on the session through ContactInfoLogger, the flow step name in lower case, and
 * the error's message. Display logging is skipped when a saved state bundle is passed, and static
 * helpers map PinAction values to flow steps and page names.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentsLoggerTest {
    private static PaymentsLoggingSessionData session(String id) {
        // Any flow name serves, so the first enum constant is used; only the session id matters to
        // the assertions.
        LoggingSessionDataBuilder builder = new LoggingSessionDataBuilder(PaymentsFlowName.values()[0]);
        builder.sessionId = id;
        return new PaymentsLoggingSessionData(builder);
    }

    @Test
    public void aPinFlowLogsItsStepsWithTheSessionFields() {
        AnalyticsLogger6 analytics = new AnalyticsLogger6();
        PaymentsLogger logger = new PaymentsLogger(analytics);
        PaymentsLoggingSessionData session = session("pin-1");
        // A field set through ContactInfoLogger on the shared session appears on the fail event
        // that PaymentsLogger writes later.
        new ContactInfoLogger(analytics).setField(session, "payment_method_id", "card-7");

        logger.logStart(session, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.LOAD_PIN_FLOW);
        logger.logError(session, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.LOAD_PIN_FLOW, new IllegalStateException("offline"));

        List<AnalyticsEvent> logged = analytics.getLogged();
        assertEquals("payflows_init", logged.get(0).name);
        assertEquals("payflows_fail", logged.get(1).name);
        assertEquals("pin-1", logged.get(1).params.get("session_id"));
        assertEquals("card-7", logged.get(1).params.get("payment_method_id"));
        assertEquals("load_pin_flow", logged.get(1).params.get("flow_step"));
        assertTrue(((String) logged.get(1).params.get("error_message")).contains("offline"));
    }

    @Test
    public void aScreenBroughtBackFromSavedStateIsNotLoggedAgain() {
        AnalyticsLogger6 analytics = new AnalyticsLogger6();
        PaymentsLogger logger = new PaymentsLogger(analytics);
        // A non-null bundle stands for a screen restored from saved state and logs nothing, while
        // null logs payflows_display.
        logger.logDisplay(session("s"), PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS, new android.os.Bundle());
        assertEquals(0, analytics.getLogged().size());
        logger.logDisplay(session("s"), PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS, null);
        assertEquals("payflows_display", analytics.getLogged().get(0).name);
    }

    @Test
    public void pinActionsMapToTheirSteps() {
        // Several PinAction values map to steps whose names differ from their own, for example
        // RESET to CHANGE_PIN.
        assertEquals(PaymentsFlowStep.CREATE_PIN_NUX, PaymentsLogger.flowStepFor(PinAction.NUX));
        assertEquals(PaymentsFlowStep.VERIFY_PIN, PaymentsLogger.flowStepFor(PinAction.VERIFY_ENABLED_PIN));
        assertEquals(PaymentsFlowStep.CHANGE_PIN, PaymentsLogger.flowStepFor(PinAction.RESET));
        assertEquals(PaymentsFlowStep.DELETE_PIN_WITH_PASSWORD, PaymentsLogger.flowStepFor(PinAction.DELETE_WITH_PASSWORD));
        assertEquals("verify_pin_page", PaymentsLogger.pageNameFor(PinAction.VERIFY));
    }
}
