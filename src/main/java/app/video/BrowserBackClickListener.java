/*
 * Sends action code 1 to the owning toolbar's chrome host when tapped, and does nothing while no
 * host is attached.
 */
package app.video;

import android.view.View;

public final class BrowserBackClickListener implements View.OnClickListener {
    public final BrowserToolbar owner;

    public BrowserBackClickListener(BrowserToolbar browserToolbar) {
        this.owner = browserToolbar;
    }

    @Override
    public final void onClick(View view) {
        ChromeHost host = this.owner.chromeHost;
        if (host != null) {
            host.performAction(1, null);
        }
    }
}
