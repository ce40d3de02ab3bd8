/*
 * Wraps an Android Location and hands back the same object it was built with.
 */
package app.video;

import android.location.Location;

/**
 * A location the device knows.
 */
public final class LocationResult {
    private final Location location;

    public LocationResult(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
