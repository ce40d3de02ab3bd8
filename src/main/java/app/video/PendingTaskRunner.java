/*
 * Drains the prefs instance's pending task queue, running each task in queue order on the calling
 * thread until poll returns null, so tasks added during the run are also executed.
 */
package app.video;

public final class PendingTaskRunner implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.prefs.shared.FbSharedPreferencesImpl$1";
    public final SharedPrefsImpl prefs;

    public PendingTaskRunner(SharedPrefsImpl sharedPrefsImpl) {
        this.prefs = sharedPrefsImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        while (true) {
            Runnable runnable = (Runnable) this.prefs.pendingTasks.poll();
            if (runnable == null) {
                return;
            }
            runnable.run();
        }
    }
}
