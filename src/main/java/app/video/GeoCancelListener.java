/*
 * When the geolocation prompt is cancelled, answers the WebView callback for the stored origin
 * with access denied and not retained, the same answer the negative button gives.
 */
package app.video;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeoCancelListener implements DialogInterface.OnCancelListener {

    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoCancelListener(GeolocationPermissions.Callback callback, String str) {
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.invoke(this.origin, false, false);
    }
}
