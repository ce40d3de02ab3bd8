/*
 * On click, ends the PIN fragment's host activity with RESULT_CANCELED, so the caller gets no PIN.
 */
package app.video;

import android.app.Activity;
import android.view.View;

/**
 * Skipping leaves the PIN flow without a PIN (RESULT_CANCELED).
 */
public final class SkipButtonListener implements View.OnClickListener {
    public final EnterPinV2Fragment fragment;

    public SkipButtonListener(EnterPinV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.fragment.getActivity();
        // When the fragment is detached, getActivity returns null and the click does nothing.
        if (activity != null) {
            // The result is set before finish so that it reaches the caller.
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
