/*
 * Wraps an SSO view group so a "not you" click reaches the group's static onNotYouClicked handler.
 */
package app.video;

import com.facebook.auth.login.ui.GenericFirstPartySsoViewGroup;

public final class NotYouClickHandler extends ClickHandlerBase {
    public final GenericFirstPartySsoViewGroup group;

    public NotYouClickHandler(GenericFirstPartySsoViewGroup genericFirstPartySsoViewGroup) {
        this.group = genericFirstPartySsoViewGroup;
    }

    public final void handleNotYouClick() {
        GenericFirstPartySsoViewGroup.onNotYouClicked(this.group);
    }
}
