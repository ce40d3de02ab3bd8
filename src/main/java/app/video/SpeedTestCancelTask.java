package app.video;

/**
 * Cancels the controller's running task with interruption and clears both references. It does
 * nothing when no task is set.
 */
public final class SpeedTestCancelTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.bugreporter.BugReporterSpeedTest$2";
    public final SpeedTestController speedTest;

    public SpeedTestCancelTask(SpeedTestController speedTest) {
        this.speedTest = speedTest;
    }

    @Override
    public final void run() {
        if (this.speedTest.task != null) {
            if (this.speedTest.task.future != null) {
                this.speedTest.task.future.cancel(true);
                this.speedTest.task.future = null;
            }
            this.speedTest.task = null;
        }
    }
}
