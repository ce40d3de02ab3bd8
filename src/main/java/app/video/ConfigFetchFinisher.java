/*
 * Runs when the editor config fetch ends. It records a perf marker point, clears the loader's
 * loading flag and counts down its latch, and only then calls ConfigLoader.finishLoading, so that
 * method runs with both already showing the fetch as ended.
 */
package app.video;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ConfigFetchFinisher {
    public final ConfigLoader owner;

    public ConfigFetchFinisher(ConfigLoader configLoader) {
        this.owner = configLoader;
    }

    public final void onConfigFetchEnded() {
        ConfigLoader configLoader = this.owner;
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41705, ((LoadMarkerState) ServiceLocator.getService(10, 9057, configLoader.injector)).injector)).markerPoint(27656200, "editor_config_fetch_ended");
        this.owner.loading = false;
        this.owner.loadLatch.countDown();
        ConfigLoader.finishLoading(this.owner);
    }
}
