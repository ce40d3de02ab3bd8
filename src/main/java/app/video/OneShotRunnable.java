/*
 * Adapts a Runnable to IdleJob: the job stays pending until the runnable has completed once. If
 * the runnable throws, ran stays false and the job is still pending.
 */
package app.video;

public final class OneShotRunnable implements IdleJob {
    private boolean ran = false;
    private final Runnable runnable;

    public OneShotRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
        this.ran = true;
    }

    @Override
    public final boolean isPending() {
        return !this.ran;
    }
}
