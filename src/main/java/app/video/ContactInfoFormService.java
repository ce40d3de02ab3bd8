/*
 * Backend for contact info forms. Saving the form input and handling an action on it both run
 * asynchronously and return ListenableFutures, and setActivityLauncher hands the service a
 * PaymentsComponentCallback to use.
 */
package app.video;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;
import com.google.common.util.concurrent.ListenableFuture;

public interface ContactInfoFormService {
    void setActivityLauncher(PaymentsComponentCallback paymentsComponentCallback);

    ListenableFuture saveContactInfo(ContactInfoCommonFormParams contactInfoCommonFormParams, ContactInfoFormInput contactInfoFormInput);

    ListenableFuture handleContactInfoAction(ContactInfoCommonFormParams contactInfoCommonFormParams, ContactInfoFormInput contactInfoFormInput, ActionEventRequest actionEventRequest);
}
