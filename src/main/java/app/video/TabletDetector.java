/*
 * Process-wide singleton that decides whether the device counts as a tablet, from screen width in
 * density-independent pixels and a gatekeeper flag, with a second flag for a tablet feature.
 */
package app.video;

import android.os.Build;

import javax.inject.Singleton;

@Singleton
public final class TabletDetector {
    private static volatile TabletDetector instance;
    private final DisplayMetricsHelper screenMetrics;
    public final GatekeeperStore2 gatekeeper;

    private TabletDetector(InjectorLike injector) {
        this.screenMetrics = DisplayMetricsHelper.getInstance(injector);
        this.gatekeeper = GatekeeperStore2.getInstance(injector);
    }

    public static final TabletDetector getInstance(InjectorLike injector) {
        // Double-checked locking over a volatile field. When the guard is null, nothing is built
        // and the field is returned as it stands.
        if (instance == null) {
            synchronized (TabletDetector.class) {
                InjectionGuard guard = InjectionGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        instance = new TabletDetector(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final boolean isTablet() {
        // Pixels divided by density give dp: 1536 px at density 2.0 is 768 dp, which just passes.
        // The real screen width is used from API 17 on.
        float displayWidth = this.screenMetrics.getWidth() / this.screenMetrics.getDensity();
        float realWidth = (Build.VERSION.SDK_INT >= 17 ? this.screenMetrics.getRealScreenWidth() : this.screenMetrics.getWidth()) / this.screenMetrics.getDensity();
        // The smaller screen side, in density-independent pixels, must reach 768.
        return this.gatekeeper.getBoolean(127, false) && Math.min(displayWidth, realWidth) >= 768.0f;
    }

    public final boolean isTabletFeatureEnabled() {
        // Needs both the tablet check and the second gate.
        return isTablet() && this.gatekeeper.getBoolean(124, false);
    }
}
