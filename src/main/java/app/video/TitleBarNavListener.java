package app.video;

import android.app.Activity;

/**
 * The navigation icon of a payments title bar: goes back as the system back key does.
 */
public final class TitleBarNavListener implements TitleBarBackHandler {
    private final Activity activity;

    public TitleBarNavListener(PaymentsSimpleScreenFragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public TitleBarNavListener(AddressController controller) {
        this.activity = (Activity) controller.footerView.getContext();
    }

    @Override
    public void onBackPressed() {
        activity.onBackPressed();
    }
}
