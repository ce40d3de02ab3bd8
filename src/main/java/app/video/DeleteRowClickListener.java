package app.video;

import android.view.View;

/**
 * The footer's delete row: logs the request to delete the contact the form edits.
 */
public final class DeleteRowClickListener implements View.OnClickListener {
    public final ContactInfoFormV2Fragment fragment;

    public DeleteRowClickListener(ContactInfoFormV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ContactInfoFormController controller = fragment.formController;
        controller.logger.logEvent(controller.formParams.loggingSessionData, ContactInfoLoggingUtil.getLoggingParams(controller.formParams), "payflows_delete_click");
    }
}
