/*
 * Sends action code 1 to the forward toolbar's chrome host when tapped, and returns early without
 * effect when no host is set.
 */
package app.video;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {

    public final ToolbarForward owner;

    public ForwardClickListener(ToolbarForward toolbarForward) {
        this.owner = toolbarForward;
    }

    @Override
    public final void onClick(View view) {
        ChromeHost host = this.owner.chromeHost;
        if (host == null) {
            return;
        }
        host.performAction(1, null);
    }
}
