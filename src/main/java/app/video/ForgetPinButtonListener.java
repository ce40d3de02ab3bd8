package app.video;

import android.view.View;

/**
 * The forget-PIN button opens the same forgot-PIN help page as the subtitle's link.
 */
public final class ForgetPinButtonListener implements View.OnClickListener {
    public final EnterPinV2Fragment fragment;

    public ForgetPinButtonListener(EnterPinV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new SubtitleLinkListener(this.fragment).onLinkClicked("https://www.facebook.com/help/663265547498941");
    }
}
