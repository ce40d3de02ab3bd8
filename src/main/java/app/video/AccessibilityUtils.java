package app.video;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.util.Locale;

/**
 * Layout direction and accessibility state (service 32823): whether the UI runs right to left,
 * whether the platform lays out relative (start/end) drawables, and whether a screen reader is on.
 */
public class AccessibilityUtils {
    private static volatile AccessibilityUtils instance;

    private static volatile Context appContext;

    public AccessibilityUtils(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The application's one instance, which the injector also hands out. */
    public static AccessibilityUtils getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (AccessibilityUtils.class) {
                if (instance == null) {
                    instance = new AccessibilityUtils(ContextProvider.getContext(injector));
                }
            }
        }
        return instance;
    }

    /** True when the default locale is written right to left. */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** True when the platform supports right-to-left layout and relative drawables (API 17+). */
    public static boolean isRtlSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /** True when a screen reader (touch exploration) is on. */
    public static boolean isScreenReaderOn() {
        AccessibilityManager manager = appContext == null ? null
                : (AccessibilityManager) appContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** True when an accessibility service is on. */
    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    /** True when the user chose a font scale above normal. */
    public boolean isLargeText() {
        return appContext.getResources().getConfiguration().fontScale > 1f;
    }
}
