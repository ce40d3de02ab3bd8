/*
 * Pairs the Context and Uri handed to each LinkHandler in one request object.
 */
package app.video;

import android.content.Context;
import android.net.Uri;

public final class LinkRequest
{
    public final Context context;
    public final Uri uri;

    public LinkRequest(final Context context, final Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
