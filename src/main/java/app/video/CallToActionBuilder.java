/*
 * Mutable holder for a call-to-action's type, label and link, filled in before a CallToAction is
 * constructed from it.
 */
package app.video;

import android.net.Uri;

public final class CallToActionBuilder {
    public CallToActionType actionType;
    public String label;
    public Uri uri;
}
