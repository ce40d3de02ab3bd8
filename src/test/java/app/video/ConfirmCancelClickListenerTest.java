/*
 * Wires a footer controller to contact form params that carry a payments logging session, then
 * presses the positive button through the listener. It reads the app's analytics logger to check
 * the cancel event and its session id, and checks that the dialog closed.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Confirming the cancel of a contact form logs it in the form's payments session and closes. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmCancelClickListenerTest {
    @Test
    public void cancelIsLoggedInTheFormSessionAndTheDialogCloses() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ServiceLocator injector = ServiceLocator.get(activity);
        // Any flow name serves here; only the session id is checked.
        LoggingSessionDataBuilder session = new LoggingSessionDataBuilder(PaymentsFlowName.values()[0]);
        session.sessionId = "form-9";
        ContactInfoCommonFormParamsBuilder builder = new ContactInfoCommonFormParamsBuilder();
        builder.contactInfoFormStyle = FormStyle.EMAIL;
        builder.paymentItemType = PaymentItemType.MOR_NONE;
        builder.loggingSessionData = new PaymentsLoggingSessionData(session);
        HubFooterController controller = new HubFooterController(injector);
        // The listener gets the session through these params, so they must be set before the
        // click.
        controller.formParams = new ContactInfoCommonFormParams(builder);
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Cancel?").create();
        // The dialog is shown first, so the final assertion can see that the click closed it.
        dialog.show();

        new ConfirmCancelClickListener(controller).onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        // The logger is fetched from the same injector under the same numeric key the other tests
        // use, so events the listener logged are visible here.
        List<AnalyticsEvent> logged = ((AnalyticsLogger6) ServiceLocator.get(34199, injector)).getLogged();
        // Only the last event is checked, since earlier ones may come from setup.
        AnalyticsEvent last = logged.get(logged.size() - 1);
        assertEquals("payflows_cancel", last.name);
        assertEquals("form-9", last.params.get("session_id"));
        assertFalse(dialog.isShowing());
    }
}
