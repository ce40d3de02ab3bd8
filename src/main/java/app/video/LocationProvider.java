package app.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location, when the app may read it and one is known; else null.
 */
public final class LocationProvider {
    private final Context context;

    public LocationProvider(Context context) {
        this.context = context;
    }

    public LocationResult getLocationResult() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location location = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        return location == null ? null : new LocationResult(location);
    }
}
