package app.video;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The device's camera features (service 33322), read through the application's package manager.
 */
public final class CameraFeatureChecker {
    public static final String TAG = "CameraFeatureChecker";

    public final PackageManager packageManager;

    public CameraFeatureChecker(Context context) {
        this.packageManager = context.getPackageManager();
    }
}
