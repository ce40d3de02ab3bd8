/*
 * Wraps a platform wake lock with a reference count, so that nested acquire and release pairs form
 * one held period, and adds up how long the lock was held using the registry's clock.
 * NnaServiceStarter performs the acquire side inline on the public fields; release here undoes it.
 */
package app.video;

import android.os.PowerManager;

public final class CountedWakeLock {
    public final WakeLockRegistry registry;
    public boolean disposed;
    /**
     * Counts only 0-to-1 transitions of referenceCount, not every acquire.
     */
    public int acquireCount;
    public int referenceCount;
    public long acquiredAt;
    public boolean held;
    public long heldTotalTime;
    public final PowerManager.WakeLock wakeLock;
    public final String lockName;

    public CountedWakeLock(
        WakeLockRegistry registry,
        PowerManager.WakeLock wakeLock,
        String lockName) {
        this.registry = registry;
        this.disposed = false;
        this.acquireCount = 0;
        this.acquiredAt = 0;
        this.heldTotalTime = 0;
        this.wakeLock = wakeLock;
        // The name registered in WakeLockManager is this derived one, built from the base name and
        // a random value from 0 to 999.
        this.lockName = StringUtils.appendSuffix(lockName, (int) (Math.random() * 1000));
    }

    public final synchronized void release() {
        synchronized (this) {
            // A release on a disposed lock or a zero count does nothing, so the count never goes
            // negative.
            if (!this.disposed && this.referenceCount != 0) {
                this.wakeLock.release();
                if (--this.referenceCount == 0) {
                    boolean isHeld;
                    synchronized (this) {
                        isHeld = this.held;
                    }
                    if (isHeld) {
                        // For example, acquiredAt 1000 and now 1500 add 500 to the total.
                        this.heldTotalTime += (this.registry.clock.now() - this.acquiredAt);
                    }
                    this.held = false;
                }
            }
        }
    }
}
