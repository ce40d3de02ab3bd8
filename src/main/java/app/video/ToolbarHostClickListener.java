/*
 * Sends action code 3 to the host of the toolbar host; that toolbar host must also be a
 * BrowserExtension, or the cast throws.
 */
package app.video;

import android.view.View;

public final class ToolbarHostClickListener implements View.OnClickListener {

    public final ToolbarHost host;

    public ToolbarHostClickListener(ToolbarHost toolbarHost) {
        this.host = toolbarHost;
    }

    @Override
    public final void onClick(View view) {
        ((BrowserExtension) this.host).host.performAction(3, null);
    }
}
