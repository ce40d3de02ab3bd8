package app.video;

import android.os.Build;

/**
 * Tells whether the device runs at least an Android API level.
 */
public final class DeviceVersionChecker {
    private DeviceVersionChecker() {
    }

    public static boolean isAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
