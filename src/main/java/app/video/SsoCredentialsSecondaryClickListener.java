/*
 * Click listener that cancels the SSO flow through the view group's control.
 */
package app.video;

import android.view.View;

import com.facebook.auth.login.ui.AuthFragmentViewGroup;
import com.facebook.socal.login.SocalLoginSSOCredentialsViewGroup;

public final class SsoCredentialsSecondaryClickListener implements View.OnClickListener {
    public final SocalLoginSSOCredentialsViewGroup group;

    public SsoCredentialsSecondaryClickListener(SocalLoginSSOCredentialsViewGroup socalLoginSSOCredentialsViewGroup) {
        this.group = socalLoginSSOCredentialsViewGroup;
    }

    /**
     * The control must be an AuthSsoControl, or the cast throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((AuthSsoControl) ((AuthFragmentViewGroup) this.group).control).onCancelled();
    }
}
