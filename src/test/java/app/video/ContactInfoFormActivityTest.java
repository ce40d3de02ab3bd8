/*
 * Opens the contact info form activity with its params in the intent, then drives the fragment's
 * input field and the title bar's footer button as a user would. The button's enabled state
 * follows whether the typed text is valid. A click logs click then success and finishes with the
 * contact in the result intent. Deletion goes through the fake account server and is checked by
 * reloading emails on a worker thread. The last test round-trips the params through a Parcel
 * before opening the form.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.contactinfo.model.EmailContactInfo;
import com.facebook.payments.model.PaymentItemType;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Adding an email: the form shows, checks what is typed, and saves it once it is an address. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoFormActivityTest {
    /**
     * Shared setup: email style with the MOR_NONE item type. Callers add contact info or flags
     * before building.
     */
    private static ContactInfoCommonFormParamsBuilder emailForm() {
        ContactInfoCommonFormParamsBuilder builder = new ContactInfoCommonFormParamsBuilder();
        builder.contactInfoFormStyle = FormStyle.EMAIL;
        builder.paymentItemType = PaymentItemType.MOR_NONE;
        return builder;
    }

    /** The form opened as the program opens it: its params in the intent. */
    private static ContactInfoFormActivity open(ContactInfoCommonFormParams params) {
        // The extra key must match the one the activity reads its params from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfoFormActivity.class)
                .putExtra("extra_contact_info_form_params", params);
        // setup runs create, start and resume, so the form's views exist when the test reads them.
        return Robolectric.buildActivity(ContactInfoFormActivity.class, intent).setup().get();
    }

    @Test
    public void addEmailIsReadyOnlyForAnAddress() {
        ContactInfoCommonFormParamsBuilder builder = emailForm();

        ContactInfoFormActivity activity = open(new ContactInfoCommonFormParams(builder));

        ContactInfoFormV2Fragment form = activity.contactInfoFormFragment;
        CheckoutFooterView titleBar = activity.titleBarController.footerView;
        assertEquals("Add Email", titleBar.titleView.getText().toString());
        assertEquals("Email", String.valueOf(form.inputLayout.editText.getHint()));
        assertEquals("Your Email", form.footerView.titleRow.titleText.getText().toString());
        // An empty field starts invalid, so the save button starts off.
        assertFalse(titleBar.footerButton.isEnabled());

        form.inputLayout.setValue("ann@");
        assertFalse(titleBar.footerButton.isEnabled());
        // Typing alone leaves no error shown, so the test makes the error visible from the
        // validity check itself.
        form.setErrorVisible(!form.isInputValid());
        assertEquals("Enter a valid email address", String.valueOf(form.inputLayout.getError()));

        form.inputLayout.setValue("ann@example.com");
        assertTrue(titleBar.footerButton.isEnabled());
        assertEquals("ann@example.com", ((TextView) form.inputLayout.editText).getText().toString());
        // A valid value clears the error that was set above.
        assertEquals(null, form.inputLayout.getError());

        titleBar.footerButton.performClick();
        // The save result arrives through the main looper, so it is drained before the logs and
        // finish state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        AnalyticsLogger6 analytics = (AnalyticsLogger6) ServiceLocator.get(34199, ServiceLocator.get(activity));
        // Click is logged before success, so these are the last two events, in that order.
        assertEquals("payflows_click", analytics.getLogged().get(analytics.getLogged().size() - 2).name);
        assertEquals("payflows_success", analytics.getLogged().get(analytics.getLogged().size() - 1).name);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The saved contact comes back as a parcelable extra under contact_info.
        EmailContactInfo saved = shadowOf(activity).getResultIntent().getParcelableExtra("contact_info");
        assertEquals("ann@example.com", saved.getValue());
    }

    @Test
    public void editingAnEmailStartsFromIt() {
        // ErrorInfo carries the saved contact: message becomes its id and code its address, as
        // getId and the prefilled field show later.
        ErrorInfo saved = new ErrorInfo();
        saved.message = "e1";
        saved.code = "ann@example.com";
        ContactInfoCommonFormParamsBuilder builder = emailForm();
        builder.contactInfo = new com.facebook.payments.contactinfo.model.EmailContactInfo(saved);

        ContactInfoFormActivity activity = open(new ContactInfoCommonFormParams(builder));

        assertEquals("Edit Email", activity.titleBarController.footerView.titleView.getText().toString());
        assertEquals("ann@example.com", activity.contactInfoFormFragment.inputLayout.getValue());
        // A prefilled valid address enables the button from the start.
        assertTrue(activity.titleBarController.footerView.footerButton.isEnabled());
    }

    @Test
    public void leavingABadEmailShowsItsError() {
        ContactInfoCommonFormParamsBuilder builder = emailForm();
        ContactInfoFormActivity activity = open(new ContactInfoCommonFormParams(builder));
        ContactInfoInputLayout field = activity.contactInfoFormFragment.inputLayout;

        // The error shows only when focus leaves the field, so focus is given first and taken away
        // after typing.
        field.editText.requestFocus();
        field.setValue("ann@");
        assertEquals(null, field.getError());
        field.editText.clearFocus();
        assertEquals("Enter a valid email address", String.valueOf(field.getError()));
    }

    @Test
    public void deletingAnEmailTakesItOffTheAccountAndClosesTheForm() throws Exception {
        // The fake server is shared across tests, so it is cleared at the start and again at the
        // end.
        PaymentsAccountServer.get().clear();
        PaymentsAccountServer.get().addEmail("e1", "ann@example.com", true);
        PaymentsAccountServer.get().addEmail("e2", "bo@example.com", false);
        ErrorInfo saved = new ErrorInfo();
        saved.message = "e2";
        saved.code = "bo@example.com";
        ContactInfoCommonFormParamsBuilder builder = emailForm();
        builder.contactInfo = new EmailContactInfo(saved);
        // These are the edit settings under which the test expects a delete row.
        builder.isEditable = true;
        builder.flags = 2;
        ContactInfoFormActivity activity = open(new ContactInfoCommonFormParams(builder));

        ContactInfoFooterView.DeleteRow deleteRow = activity.contactInfoFormFragment.footerView.deleteRow;
        assertEquals("Delete Email", deleteRow.deleteText.getText().toString());
        deleteRow.performClick();
        // Deletion completes on the main looper before the account is reloaded.
        shadowOf(Looper.getMainLooper()).idle();

        InjectorLike injector = ServiceLocator.get(activity);
        // Reloads through a new cache on a worker thread, because loading on the main thread
        // throws.
        ContactInfoTypeCache cache = new ContactInfoTypeCache(injector, ContactInfoOperations.getInstance(injector));
        ExecutorService worker = Executors.newSingleThreadExecutor();
        List<?> emails = (List<?>) worker.submit(new ContactInfoTypeLoadTask(cache, ContactInfoType.EMAIL)).get();
        worker.shutdown();
        // Only e1 is left, so e2, the email being edited, was removed.
        assertEquals(1, emails.size());
        assertEquals("ann@example.com", ((ContactInfo) emails.get(0)).getValue());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PaymentsAccountServer.get().clear();
    }

    @Test
    public void editParamsSentThroughAParcelKeepTheirEmail() {
        ErrorInfo saved = new ErrorInfo();
        saved.message = "e2";
        saved.code = "bo@example.com";
        // retryable becomes the primary flag, which is checked after the round trip.
        saved.retryable = true;
        ContactInfoCommonFormParamsBuilder builder = emailForm();
        builder.contactInfo = new EmailContactInfo(saved);
        Parcel parcel = Parcel.obtain();
        new ContactInfoCommonFormParams(builder).writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        ContactInfoCommonFormParams read = (ContactInfoCommonFormParams) ContactInfoCommonFormParams.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("e2", read.contactInfo.getId());
        assertTrue(read.contactInfo.isPrimary());

        // Opening from the read params shows they still drive the edit form.
        ContactInfoFormActivity activity = open(read);

        assertEquals("Edit Email", activity.titleBarController.footerView.titleView.getText().toString());
        assertEquals("bo@example.com", activity.contactInfoFormFragment.inputLayout.getValue());
    }
}
