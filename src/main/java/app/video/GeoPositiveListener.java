/*
 * Positive-button handler for a geolocation prompt: grants location access to the stored origin
 * through the WebView callback with retain false, so the grant is not remembered.
 */
package app.video;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeoPositiveListener implements DialogInterface.OnClickListener {

    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoPositiveListener(GeolocationPermissions.Callback callback, String str) {
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.invoke(this.origin, true, false);
    }
}
