/*
 * Submits the contact info form when the title bar's action button is tapped.
 */
package app.video;

import android.view.View;

/**
 * The title bar's action button: submits the form.
 */
public final class FooterButtonClickListener implements View.OnClickListener {
    public final ContactInfoTitleBarController controller;

    public FooterButtonClickListener(ContactInfoTitleBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // Reaches the form fragment through the controller, its dismiss listener and that
        // listener's activity; any null step throws.
        controller.dismissListener.activity.contactInfoFormFragment.submitForm();
    }
}
