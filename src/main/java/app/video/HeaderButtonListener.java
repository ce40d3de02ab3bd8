package app.video;

import android.view.View;

/**
 * The header's back button of the new PIN page goes back as the system back does.
 */
public final class HeaderButtonListener implements View.OnClickListener {
    public final EnterPinV2Fragment fragment;

    public HeaderButtonListener(EnterPinV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().onBackPressed();
        }
    }
}
