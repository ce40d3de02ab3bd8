/*
 * Dialog button handler that opens a URL through the handler's session, either with openUri or by
 * starting a VIEW intent, and then dismisses the dialog.
 */
package app.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class LinkClickListener implements DialogInterface.OnClickListener {
    public final SubscriptionActionHandler handler;
    public final boolean openInBrowser;
    public final String url;

    public LinkClickListener(SubscriptionActionHandler handler, String url, boolean openInBrowser) {
        this.handler = handler;
        this.url = url;
        this.openInBrowser = openInBrowser;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // If the URL counts as empty, nothing is opened and the dialog is not dismissed.
        if (!StringUtil.isEmpty(this.url)) {
            Uri parse = Uri.parse(this.url);
            // The flag picks the route: true goes through the session's openUri, and false starts
            // an ACTION_VIEW activity for the parsed URI.
            if (this.openInBrowser) {
                this.handler.session.openUri(parse);
            } else {
                this.handler.session.startActivity(new Intent("android.intent.action.VIEW", parse));
            }
            dialogInterface.dismiss();
        }
    }
}
