/*
 * Defines a test on a URI together with the Context it arrives in.
 */
package app.video;

import android.content.Context;
import android.net.Uri;

public interface UriPredicate
{
    boolean matches(final Uri p0, final Context p1);
}
