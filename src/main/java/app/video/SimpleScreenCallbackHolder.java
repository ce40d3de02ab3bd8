/*
 * Callback that the simple-screen fragment gives its manager. It turns dispatched actions into
 * activity results and finishes the host activity for BACK or SUCCESS.
 */
package app.video;

import android.app.Activity;
import android.content.Intent;

public final class SimpleScreenCallbackHolder extends PaymentsComponentCallback {
    public final PaymentsSimpleScreenFragment fragment;

    public SimpleScreenCallbackHolder(PaymentsSimpleScreenFragment paymentsSimpleScreenFragment) {
        this.fragment = paymentsSimpleScreenFragment;
    }

    /** BACK closes the screen; SUCCESS closes it with RESULT_OK and the action's extras. */
    @Override
    public void dispatch(ActionEventRequest request) {
        Activity activity = fragment.requireActivity();
        if (ComponentType.SUCCESS.equals(request.type)) {
            // Null extras give RESULT_OK with no data intent. Types other than BACK and SUCCESS
            // return early without finishing.
            activity.setResult(Activity.RESULT_OK, request.extras == null ? null : new Intent().putExtras(request.extras));
        } else if (!ComponentType.BACK.equals(request.type)) {
            return;
        }
        activity.finish();
    }
}
