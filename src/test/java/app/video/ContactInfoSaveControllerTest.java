/*
 * Calls the save controller with form params and an input for one style, and captures what it
 * dispatches to the launcher callback. A successful save is read back from the SUCCESS request's
 * extras, where a result intent holds the saved contact. A failure is read from the FAILURE
 * request and from the error text sent to the callback.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.NameContactInfoFormInput;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfoFormInput;
import com.facebook.payments.model.PaymentItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Saving contact info: the saved contact comes back built for the form's style. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoSaveControllerTest {
    /**
     * Holds the last request the controller dispatched; each dispatch overwrites it.
     */
    private ActionEventRequest result;

    private static ContactInfoCommonFormParams params(FormStyle style) {
        ContactInfoCommonFormParamsBuilder builder = new ContactInfoCommonFormParamsBuilder();
        builder.contactInfoFormStyle = style;
        builder.paymentItemType = PaymentItemType.MOR_NONE;
        return new ContactInfoCommonFormParams(builder);
    }

    /** A controller whose results are kept in result. */
    private ContactInfoSaveController controller() {
        ContactInfoSaveController controller = new ContactInfoSaveController(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // Only dispatch is overridden here; the callback's other methods are left as they are.
        controller.setActivityLauncher(new PaymentsComponentCallback() {
            @Override
            public void dispatch(ActionEventRequest request) {
                result = request;
            }
        });
        return controller;
    }

    private ContactInfo save(FormStyle style, com.facebook.payments.contactinfo.model.ContactInfoFormInput input) {
        controller().saveContactInfo(params(style), input);
        // The save completes through the main looper, so it is drained first. Without this, result
        // would still be unset.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ComponentType.SUCCESS, result.type);
        // The result intent sits in the extras under extra_activity_result_data, and the contact
        // sits inside it under contact_info.
        Intent data = result.extras.getParcelable("extra_activity_result_data");
        return data.getParcelableExtra("contact_info");
    }

    @Test
    public void aPhoneNumberIsSavedWithItsDefaultFlag() {
        ContactInfoFieldState state = new ContactInfoFieldState();
        state.label = "+1 555 0100";
        // isDefault comes back as the saved contact's primary flag.
        state.isDefault = true;
        ContactInfo saved = save(FormStyle.PHONE_NUMBER, new PhoneNumberContactInfoFormInput(state));
        assertEquals("+1 555 0100", saved.getValue());
        assertTrue(saved.isPrimary());
        // The phone saved here comes back with id "0".
        assertEquals("0", saved.getId());
    }

    @Test
    public void aNameIsSavedAsTyped() {
        ContactInfo saved = save(FormStyle.NAME, new NameContactInfoFormInput("Ann Lee"));
        assertEquals("Ann Lee", saved.getValue());
    }

    @Test
    public void makingAContactPrimaryReturnsNoData() {
        // Called with no contact and no input, the controller still reports SUCCESS but attaches
        // no extras.
        controller().onFormSaved(params(FormStyle.EMAIL), null, null, false, true);
        assertEquals(ComponentType.SUCCESS, result.type);
        assertNull(result.extras);
    }

    @Test
    public void aServerRefusalShowsItsMessageAndReportsTheFailure() {
        String[] shown = new String[1];
        ContactInfoSaveController controller = new ContactInfoSaveController(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // sendError is overridden as well, to capture the text meant for the user.
        controller.setActivityLauncher(new PaymentsComponentCallback() {
            @Override
            public void dispatch(ActionEventRequest request) {
                result = request;
            }

            @Override
            public void sendError(String message) {
                shown[0] = message;
            }
        });
        // The refusal wraps a server error result that carries two texts; the test expects the
        // second one to be shown.
        Exception refusal = new ClientErrorException(new com.facebook.http.protocol.ApiErrorResult(
                1, 1, "Invalid email", "This email can't be used.", false, false, null, false, null, null, null, null, 0L));
        controller.onFormError(refusal, params(FormStyle.EMAIL), false);
        assertEquals("This email can't be used.", shown[0]);
        assertEquals(ComponentType.FAILURE, result.type);
        // An equal exception is returned to the caller in the extras under extra_failure.
        assertEquals(refusal, result.extras.getSerializable("extra_failure"));
    }
}
