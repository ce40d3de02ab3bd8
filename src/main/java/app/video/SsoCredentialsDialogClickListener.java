/*
 * Click listener that shows an error dialog through the view group's auth control.
 */
package app.video;

import android.view.View;

import com.facebook.auth.login.ui.AuthFragmentViewGroup;
import com.facebook.socal.login.SocalLoginSSOCredentialsViewGroup;

public final class SsoCredentialsDialogClickListener implements View.OnClickListener {
    public final SocalLoginSSOCredentialsViewGroup group;

    public SsoCredentialsDialogClickListener(SocalLoginSSOCredentialsViewGroup socalLoginSSOCredentialsViewGroup) {
        this.group = socalLoginSSOCredentialsViewGroup;
    }

    @Override
    public final void onClick(View view) {
        // The group's control is cast to AuthSsoControl, so a control of any other type throws
        // ClassCastException. The dialog model is a ResultProcessor built from the group's context
        // and a string resource id.
        SocalLoginSSOCredentialsViewGroup socalLoginSSOCredentialsViewGroup = this.group;
        ((AuthSsoControl) ((AuthFragmentViewGroup) socalLoginSSOCredentialsViewGroup).control).showErrorDialog(new ResultProcessor(socalLoginSSOCredentialsViewGroup.getContext(), 2131896706));
    }
}
