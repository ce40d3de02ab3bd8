/*
 * Opens the fingerprint dialog with no bio-prompt content; onViewCreated attaches it only when
 * isForgotPinVisible is true.
 */
package app.video;

import android.view.View;

public final class ForgotPinClickListener implements View.OnClickListener {
    public final EnterPinV2Fragment fragment;

    public ForgotPinClickListener(EnterPinV2Fragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        EnterPinV2Fragment.showFingerprintAuth(this.fragment, null);
    }
}
