package app.video;

import android.os.Build;
import android.view.WindowManager;

/**
 * Adapts window types that apps can no longer use from Android O (API 26) on
 * (like {@link WindowManager.LayoutParams#TYPE_TOAST}).
 */
public final class ToastCompat {
    /**
     * Computed once at class load, because the SDK version does not change while the process runs.
     */
    private static final boolean isOreoOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    /**
     * On Android O and later, maps the system window types below to
     * {@link WindowManager.LayoutParams#TYPE_APPLICATION_OVERLAY}; other types are returned unchanged.
     */
    public static int getWindowType(int layoutParamsType) {

        // Below API 26 every type passes through unchanged. From API 26 on, apps may not add the
        // listed legacy types, and the overlay type they map to requires the overlay permission.
        if (isOreoOrLater) {
            switch (layoutParamsType) {
                case WindowManager.LayoutParams.TYPE_SYSTEM_ALERT:
                case WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY:
                case WindowManager.LayoutParams.TYPE_SYSTEM_ERROR:
                case WindowManager.LayoutParams.TYPE_PHONE:
                case WindowManager.LayoutParams.TYPE_PRIORITY_PHONE:
                case WindowManager.LayoutParams.TYPE_TOAST:
                    return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                default:
                    return layoutParamsType;
                // leave the unchanged input apart from the types above
            }
        }
        return layoutParamsType;
    }
}
