/*
 * Defines a callback that is told about a URI a link handler accepted.
 */
package app.video;

import android.net.Uri;

public interface LinkListener
{
    void onLinkHandled(final Uri p0);
}
