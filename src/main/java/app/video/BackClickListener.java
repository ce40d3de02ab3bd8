package app.video;

import android.view.View;

/**
 * The back button of a simple screen's own header: goes back as the system back key does.
 */
public final class BackClickListener implements View.OnClickListener {
    public final PaymentsSimpleScreenFragment fragment;

    public BackClickListener(PaymentsSimpleScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
