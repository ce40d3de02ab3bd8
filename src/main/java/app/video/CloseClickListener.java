/*
 * Sends action code 1 to the close host's chrome host when tapped, and ignores taps while that
 * host is null.
 */
package app.video;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final CloseHost owner;

    public CloseClickListener(CloseHost closeHost) {
        this.owner = closeHost;
    }

    @Override
    public final void onClick(View view) {
        ChromeHost host = this.owner.chromeHost;
        if (host != null) {
            host.performAction(1, null);
        }
    }
}
