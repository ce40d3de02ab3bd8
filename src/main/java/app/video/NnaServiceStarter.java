/*
 * On a broadcast, takes the shared wake lock, redirects the intent to NNAService and starts it. If
 * the start fails, it releases the lock right away; otherwise the lock stays held.
 */
package app.video;

import android.content.Context;
import android.content.Intent;

import com.facebook.push.nna.NNAService;

public final class NnaServiceStarter implements BroadcastListener {

    public WakeLockContext helper;

    public final void onReceive(Context context, Intent intent, BroadcastReceiverInfo info) {
        intent.getAction();
        ServiceLocator sl = ServiceLocator.get(context);
        this.helper = new WakeLockContext(sl);
        CountedWakeLock lock = this.helper.wakeLockManager.lock;
        // Acquire the shared wake lock before handing the intent to the service.
        synchronized (lock) {
            synchronized (lock) {
                if (lock.disposed) {
                    throw new RuntimeException("WakeLock already disposed");
                }
                // The post-increment means only the 0-to-1 transition counts as a new acquisition
                // and starts the timing window. Nested calls only raise referenceCount.
                if (lock.referenceCount++ == 0) {
                    ++lock.acquireCount;
                    boolean isHeld;
                    synchronized (lock) {
                        isHeld = lock.held;
                    }
                    if (!isHeld) {
                        lock.acquiredAt = lock.registry.clock.now();
                    }
                    lock.held = true;
                }
                // The platform lock is acquired on every call, matching the single platform
                // release in each CountedWakeLock.release.
                lock.wakeLock.acquire();
            }
        }
        boolean started = false;
        try {
            intent.setClass(this.helper.context, NNAService.class);
            // startService returns null when no matching service exists, leaving started false so
            // the finally block releases the lock.
            if (this.helper.context.startService(intent) != null) {
                started = true;
            }
        } finally {
            // The service did not take over the wake lock, so release it here.
            if (!started) {
                this.helper.wakeLockManager.lock.release();
                AndroidLogger.logError(WakeLockContext.TAG, "Failed to start service");
            }
        }
        // The result code is -1 whether or not the service started.
        info.setResult(-1, null, null);
    }
}
