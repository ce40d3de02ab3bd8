package app.video;

import android.app.Activity;
import android.content.Intent;

/**
 * The launcher the contact form's controller and save service report through: a saved contact
 * closes the form with RESULT_OK and the saved contact's result; an error shows under the input.
 */
public final class FormCallbackImpl extends PaymentsComponentCallback {
    public final ContactInfoFormV2Fragment fragment;

    public FormCallbackImpl(ContactInfoFormV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatch(ActionEventRequest request) {
        if (ComponentType.SUCCESS.equals(request.type)) {
            Activity activity = fragment.requireActivity();
            activity.setResult(Activity.RESULT_OK, request.extras == null ? null : (Intent) request.extras.getParcelable("extra_activity_result_data"));
            activity.finish();
        }
    }

    @Override
    public void sendError(String message) {
        fragment.inputLayout.setError(message);
    }
}
