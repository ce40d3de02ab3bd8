package app.video;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's navigation icon: goes back as the back key does.
 */
public final class BackNavigationListener implements View.OnClickListener {
    public final Activity activity;

    public BackNavigationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
