/*
 * Negative-button handler for a geolocation prompt: answers the WebView callback for the stored
 * origin with allow false and retain false, so the refusal is not remembered.
 */
package app.video;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeoNegativeListener implements DialogInterface.OnClickListener {

    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoNegativeListener(GeolocationPermissions.Callback callback, String str) {
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.invoke(this.origin, false, false);
    }
}
