package app.video;

import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;

/**
 * Leaves the contact info form as the back key does.
 */
public final class ContactInfoFormDismissListener {
    public final ContactInfoFormActivity activity;

    public ContactInfoFormDismissListener(ContactInfoFormActivity activity) {
        this.activity = activity;
    }

    public void onDismiss() {
        activity.onBackPressed();
    }
}
