/*
 * Posted by scheduleFinish after the stop delay; when it runs on the handler thread, it ends the
 * timer through finish.
 */
package app.video;

public final class StopRunnable implements Runnable {
    public final StampTimer stamper;

    public StopRunnable(StampTimer stamper) {
        this.stamper = stamper;
    }

    @Override
    public final void run() {
        this.stamper.finish();
    }
}
