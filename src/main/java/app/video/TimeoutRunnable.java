/*
 * Posted when a marker opens; if it fires, it sets TIME_OUT first so that finish records the
 * marker as a failure.
 */
package app.video;

public final class TimeoutRunnable implements Runnable {

    public final StampTimer stamper;

    public TimeoutRunnable(StampTimer stamper) { this.stamper = stamper; }

    @Override
    public final void run() {
        this.stamper.setFailureReason("TIME_OUT");
        this.stamper.finish();
    }
}
