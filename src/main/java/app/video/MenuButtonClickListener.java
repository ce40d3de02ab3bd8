/*
 * Sends action code 1 to the menu host's chrome host when tapped, and ignores taps while no host
 * is set.
 */
package app.video;

import android.view.View;

public final class MenuButtonClickListener implements View.OnClickListener {

    public final MenuHost owner;

    public MenuButtonClickListener(MenuHost menuHost) {
        this.owner = menuHost;
    }

    @Override
    public final void onClick(View view) {
        ChromeHost host = this.owner.chromeHost;
        if (host != null) {
            host.performAction(1, null);
        }
    }
}
