/*
 * When a contact info field loses focus, the form's error view is shown if the input is invalid
 * and hidden otherwise. Gaining focus changes nothing.
 */
package app.video;

import android.view.View;

import com.google.common.base.Preconditions;

public final class FocusLostToggleListener implements View.OnFocusChangeListener {
    public final ContactInfoFormV2Fragment fragment;

    public FocusLostToggleListener(ContactInfoFormV2Fragment contactInfoFormV2Fragment) {
        this.fragment = contactInfoFormV2Fragment;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        if (!z) {
            ContactInfoFormController contactInfoFormController = this.fragment.formController;
            // Throws NullPointerException if the controller has no fragment attached, before any
            // error state is touched.
            Preconditions.checkNotNull(contactInfoFormController.fragment);
            ContactInfoFormV2Fragment contactInfoFormV2Fragment = contactInfoFormController.fragment;
            contactInfoFormV2Fragment.setErrorVisible(!contactInfoFormV2Fragment.isInputValid());
        }
    }
}
