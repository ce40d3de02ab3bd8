/*
 * Click listener that forwards login button taps to the SSO view group's static onLoginClicked
 * handler.
 */
package app.video;

import android.view.View;

import com.facebook.auth.login.ui.GenericFirstPartySsoViewGroup;

public final class LoginClickListener implements View.OnClickListener {
    public final GenericFirstPartySsoViewGroup group;

    public LoginClickListener(GenericFirstPartySsoViewGroup genericFirstPartySsoViewGroup) {
        this.group = genericFirstPartySsoViewGroup;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored group is passed on.
        GenericFirstPartySsoViewGroup.onLoginClicked(this.group);
    }
}
